/*
 * Holds the status int that Gson reads from the key status of a usage upload reply.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ExamUsageUpload implements Serializable {
    @SerializedName("status")
    private int status;

    public final int getStatus() {
        return this.status;
    }

    /**
     * Success means status equals 1 exactly. A missing key leaves 0, which counts as failure.
     */
    public final boolean isSuccessStatus() {
        boolean result;
        if (this.status == 1) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}

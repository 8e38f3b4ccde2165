/*
 * Wraps a refund application response. Gson reads the nested ExamRefundRequest from the JSON key
 * application.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class ExamRefundReqResult implements Serializable {
    @SerializedName("application")
    @Nullable
    private ExamRefundRequest refundRequest;

    @Nullable
    public final ExamRefundRequest getRefundRequest() {
        return this.refundRequest;
    }

    /**
     * Returns true exactly when the application object is present. Callers can test this before
     * getRefundRequest, which otherwise returns null.
     */
    public final boolean hasRefundRequest() {
        if (this.refundRequest != null) {
            return true;
        }
        return false;
    }

    public final void setRefundRequest(@Nullable ExamRefundRequest refundRequest) {
        this.refundRequest = refundRequest;
    }
}

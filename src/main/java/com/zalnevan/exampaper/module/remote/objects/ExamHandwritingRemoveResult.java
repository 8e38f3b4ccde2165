/*
 * Holds a handwriting-removal response. Gson fills imageProcessed from the JSON key image_base64,
 * and the value stays null when that key is absent.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class ExamHandwritingRemoveResult extends Object implements Serializable {
    @SerializedName("image_base64")
    @Nullable
    private String imageProcessed;

    @Nullable
    public final String getImageProcessed() {
        return imageProcessed;
    }

    public final void setImageProcessed(@Nullable String imageProcessed) {
        this.imageProcessed = imageProcessed;
    }
}

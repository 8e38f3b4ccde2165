/*
 * Gson target for a handwriting-removal result; both getters return the same image_processed
 * field, a base64 string that is null when the key is absent.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * 百度除笔迹结果，图片为 base64
 */
public final class ExamPaperCleanResult implements Serializable {
    @Nullable
    @SerializedName("image_processed")
    private String imageProcessed;

    @Nullable
    public final String getCleanedImagePath() {
        return imageProcessed;
    }

    @Nullable
    public final String getImageData() {
        return imageProcessed;
    }
}

/*
 * Holds the single image value returned by the watermark-removal request, read from the key image
 * and null when the response omits it.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * 简介: 去水印接口结果
 */
public final class ExamRemoveWaterMarkResult implements Serializable {
    @Nullable
    @SerializedName("image")
    private String image;

    @Nullable
    public final String getImage() {
        return image;
    }

    public final void setImage(@Nullable String image) {
        this.image = image;
    }
}

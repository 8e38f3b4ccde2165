/*
 * Holds the address returned by the file-upload request, read from the url key and left null when
 * the response has no such key.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * 简介: 文件上传接口请求结果
 */
public final class ExamUploadFileResult implements Serializable {
    @Nullable
    @SerializedName("url")
    private String url;

    @Nullable
    public final String getUrl() {
        return url;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }
}

/*
 * Wraps the tag list response; Gson fills data from the JSON key list and leaves it null when the
 * key is missing, so callers check it before iterating.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * 简介: 标签列表结果
 */
public final class ExamPoemTagsResult implements Serializable {
    @Nullable
    @SerializedName("list")
    private List<ExamPoemTag> data;

    @Nullable
    public final List<ExamPoemTag> getData() {
        return this.data;
    }

    public final void setData(@Nullable List<ExamPoemTag> data) {
        this.data = data;
    }
}

/*
 * Wraps the author list response: Gson fills data from the JSON key list and leaves it null when
 * that key is absent, so callers check it before iterating.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * 简介: 作者接口结果
 */
public final class ExamPoemAuthorResult implements Serializable {
    @Nullable
    @SerializedName("list")
    private List<ExamPoemAuthor> data;

    @Nullable
    public final List<ExamPoemAuthor> getData() {
        return data;
    }

    public final void setData(@Nullable List<ExamPoemAuthor> data) {
        this.data = data;
    }
}

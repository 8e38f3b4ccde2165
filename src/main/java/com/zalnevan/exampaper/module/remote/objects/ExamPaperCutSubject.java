/*
 * Describes one recognized item of the photo-cut result as Gson maps it: the recognized text, a
 * multi-page flag and a list of ExamPaperCutCInfo entries, each read from the key named in its
 * SerializedName.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * 简介: 拍题结果识别题目
 */
public final class ExamPaperCutSubject implements Serializable {
    @Nullable
    @SerializedName("content_list_info")
    private List<ExamPaperCutCInfo> contentInfo;

    /**
     * Primitive boolean, so a response without is_multipage leaves it false, unlike the nullable
     * fields beside it, which stay null.
     */
    @SerializedName("is_multipage")
    private boolean isMultiPage;

    @Nullable
    @SerializedName("text")
    private String text;

    @Nullable
    public final List<ExamPaperCutCInfo> getContentInfo() {
        return contentInfo;
    }

    @Nullable
    public final String getText() {
        return text;
    }

    public final boolean isMultiPage() {
        return isMultiPage;
    }

    public final void setContentInfo(@Nullable List<ExamPaperCutCInfo> contentInfo) {
        this.contentInfo = contentInfo;
    }

    public final void setMultiPage(boolean isMultiPage) {
        this.isMultiPage = isMultiPage;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }
}

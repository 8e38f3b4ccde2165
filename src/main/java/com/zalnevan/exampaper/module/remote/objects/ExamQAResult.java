/*
 * Carries the single text value of the question-and-answer response, stored as qaHtmlText and left
 * null when the key is absent.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * 简介: 问答内容接口结果
 */
public final class ExamQAResult implements Serializable {
    @Nullable
    @SerializedName("text")
    private String qaHtmlText;

    @Nullable
    public final String getQaHtmlText() {
        return qaHtmlText;
    }

    public final void setQaHtmlText(@Nullable String qaHtmlText) {
        this.qaHtmlText = qaHtmlText;
    }
}

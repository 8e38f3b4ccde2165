/*
 * Thin wrapper reached from ExamTranslateData.getTransDict; it holds only the simple_means object,
 * so reaching symbols or word meanings takes getTransDict().getSimpleMeans() with a null check at
 * each step.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * 简介: 翻译字典
 */
public final class ExamTranslateDict implements Serializable {
    @Nullable
    @SerializedName("simple_means")
    private ExamTranslateMean simpleMeans;

    @Nullable
    public final ExamTranslateMean getSimpleMeans() {
        return this.simpleMeans;
    }

    public final void setSimpleMeans(@Nullable ExamTranslateMean simpleMeans) {
        this.simpleMeans = simpleMeans;
    }
}

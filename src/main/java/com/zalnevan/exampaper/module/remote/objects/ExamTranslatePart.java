/*
 * One part-of-speech group inside ExamTranslateSymbol: the label from the key part, stored as
 * partName, and its list of meaning strings.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * 简介: 翻译词性分类
 */
public final class ExamTranslatePart implements Serializable {
    /**
     * Null when means is absent, while an empty JSON array yields an empty list.
     */
    @Nullable
    @SerializedName("means")
    private List<String> means;

    @Nullable
    @SerializedName("part")
    private String partName;

    @Nullable
    public final List<String> getMeans() {
        return this.means;
    }

    @Nullable
    public final String getPartName() {
        return this.partName;
    }

    public final void setMeans(@Nullable List<String> means) {
        this.means = means;
    }

    public final void setPartName(@Nullable String partName) {
        this.partName = partName;
    }
}

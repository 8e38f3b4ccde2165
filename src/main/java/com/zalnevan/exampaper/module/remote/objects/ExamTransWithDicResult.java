/*
 * Top-level translation response: the from and to values plus the trans_result list of
 * ExamTranslateData. Those entries link down through ExamTranslateDict, ExamTranslateMean and
 * ExamTranslateSymbol to ExamTranslatePart.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * 简介: 带词典的翻译结果
 */
public final class ExamTransWithDicResult implements Serializable {
    @Nullable
    @SerializedName("from")
    private String from;

    @Nullable
    @SerializedName("to")
    private String to;

    /**
     * Null when trans_result is absent; an entry's dict can also be null, so walking the chain
     * needs a null check at every level.
     */
    @Nullable
    @SerializedName("trans_result")
    private List<ExamTranslateData> transResult;

    @Nullable
    public final String getFrom() {
        return this.from;
    }

    @Nullable
    public final String getTo() {
        return this.to;
    }

    @Nullable
    public final List<ExamTranslateData> getTransResult() {
        return this.transResult;
    }

    public final void setFrom(@Nullable String from) {
        this.from = from;
    }

    public final void setTo(@Nullable String to) {
        this.to = to;
    }

    public final void setTransResult(@Nullable List<ExamTranslateData> transResult) {
        this.transResult = transResult;
    }
}

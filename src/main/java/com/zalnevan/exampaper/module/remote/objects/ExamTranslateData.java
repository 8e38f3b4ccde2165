/*
 * One translation pair: Gson maps src and dst into originText and transText, their tts keys into
 * originTts and transTts, and dict into an optional ExamTranslateDict holding dictionary meanings.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * 简介: 翻译的信息实体
 */
public final class ExamTranslateData implements Serializable {
    /**
     * The key src maps to originText and dst to transText; in code the Java names, not the keys,
     * mark which side is the source.
     */
    @Nullable
    @SerializedName("src")
    private String originText;

    /**
     * Read from src_tts, kept as a plain String and null when absent.
     */
    @Nullable
    @SerializedName("src_tts")
    private String originTts;

    /**
     * Null whenever the response has no dict object, so getTransDict needs a null check before
     * anything reaches simple_means.
     */
    @Nullable
    @SerializedName("dict")
    private ExamTranslateDict transDict;

    @Nullable
    @SerializedName("dst")
    private String transText;

    @Nullable
    @SerializedName("dst_tts")
    private String transTts;

    @Nullable
    public final String getOriginText() {
        return this.originText;
    }

    @Nullable
    public final String getOriginTts() {
        return this.originTts;
    }

    @Nullable
    public final ExamTranslateDict getTransDict() {
        return this.transDict;
    }

    @Nullable
    public final String getTransText() {
        return this.transText;
    }

    @Nullable
    public final String getTransTts() {
        return this.transTts;
    }

    public final void setOriginText(@Nullable String originText) {
        this.originText = originText;
    }

    public final void setOriginTts(@Nullable String originTts) {
        this.originTts = originTts;
    }

    public final void setTransDict(@Nullable ExamTranslateDict transDict) {
        this.transDict = transDict;
    }

    public final void setTransText(@Nullable String transText) {
        this.transText = transText;
    }

    public final void setTransTts(@Nullable String transTts) {
        this.transTts = transTts;
    }
}

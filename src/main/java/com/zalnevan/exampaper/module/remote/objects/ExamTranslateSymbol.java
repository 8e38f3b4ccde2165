/*
 * Pronunciation entry inside ExamTranslateMean: two phonetic strings and the part-of-speech groups
 * that belong to them.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * 简介: 翻译音标/发音
 */
public final class ExamTranslateSymbol implements Serializable {
    @Nullable
    @SerializedName("parts")
    private List<ExamTranslatePart> parts;

    /**
     * Read from ph_am and stored as phAn; the field and getPhAn keep that spelling, so search for
     * phAn when tracing this value.
     */
    @Nullable
    @SerializedName("ph_am")
    private String phAn;

    /**
     * Read from ph_en and null when the key is absent.
     */
    @Nullable
    @SerializedName("ph_en")
    private String phEn;

    @Nullable
    public final List<ExamTranslatePart> getParts() {
        return this.parts;
    }

    @Nullable
    public final String getPhAn() {
        return this.phAn;
    }

    @Nullable
    public final String getPhEn() {
        return this.phEn;
    }

    public final void setParts(@Nullable List<ExamTranslatePart> parts) {
        this.parts = parts;
    }

    public final void setPhAn(@Nullable String phAn) {
        this.phAn = phAn;
    }

    public final void setPhEn(@Nullable String phEn) {
        this.phEn = phEn;
    }
}

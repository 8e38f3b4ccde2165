/*
 * Dictionary meaning block read from simple_means: a list of pronunciation symbols, a flat list of
 * word meanings and an exchange object of type ExamTranslateExchange.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * 简介: 翻译释义
 */
public final class ExamTranslateMean implements Serializable {
    @Nullable
    @SerializedName("exchange")
    private ExamTranslateExchange exchange;

    /**
     * Each symbol carries its own phonetic strings and a list of part-of-speech groups; null when
     * the key is absent.
     */
    @Nullable
    @SerializedName("symbols")
    private List<ExamTranslateSymbol> symbols;

    /**
     * Plain strings from word_means, separate from the per-part means lists held in
     * ExamTranslatePart.
     */
    @Nullable
    @SerializedName("word_means")
    private List<String> wordMeans;

    @Nullable
    public final ExamTranslateExchange getExchange() {
        return this.exchange;
    }

    @Nullable
    public final List<ExamTranslateSymbol> getSymbols() {
        return this.symbols;
    }

    @Nullable
    public final List<String> getWordMeans() {
        return this.wordMeans;
    }

    public final void setExchange(@Nullable ExamTranslateExchange exchange) {
        this.exchange = exchange;
    }

    public final void setSymbols(@Nullable List<ExamTranslateSymbol> symbols) {
        this.symbols = symbols;
    }

    public final void setWordMeans(@Nullable List<String> wordMeans) {
        this.wordMeans = wordMeans;
    }
}

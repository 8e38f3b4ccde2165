package com.zalnevan.exampaper.module.remote.objects

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class ExamTranslateExchange : Serializable {
    @SerializedName("word_done")
    private var wordDone: List<String>? = null

    @SerializedName("word_ing")
    private var wordIng: List<String>? = null

    @SerializedName("word_past")
    private var wordPast: List<String>? = null

    @SerializedName("word_pl")
    private var wordPl: List<String>? = null

    @SerializedName("word_third")
    private var wordThird: List<String>? = null

    fun getWordDone(): List<String>? {
        return wordDone
    }

    fun getWordIng(): List<String>? {
        return wordIng
    }

    fun getWordPast(): List<String>? {
        return wordPast
    }

    fun getWordPl(): List<String>? {
        return wordPl
    }

    fun getWordThird(): List<String>? {
        return wordThird
    }

    /**
     * Joins with ", ", so ["go", "goes"] gives "go, goes". Returns null for a null or empty list.
     * The separator is skipped while the builder is still empty: ["", "a"] gives "a", but ["a",
     * ""] gives "a, ".
     */
    fun joinWords(words: List<String>?): String? {
        if (words == null || words.isEmpty()) {
            return null
        }
        var builder = StringBuilder()
        words.forEach {
            if (builder.isNotEmpty()) builder.append(", ")
            builder.append(it)
        }
        return builder.toString()
    }

    fun setWordDone(wordDone: List<String>?) {
        this.wordDone = wordDone
    }

    fun setWordIng(wordIng: List<String>?) {
        this.wordIng = wordIng
    }

    fun setWordPast(wordPast: List<String>?) {
        this.wordPast = wordPast
    }

    fun setWordPl(wordPl: List<String>?) {
        this.wordPl = wordPl
    }

    fun setWordThird(wordThird: List<String>?) {
        this.wordThird = wordThird
    }
}

/*
 * Gson model of one recognized text line; the words value is read only through getText.
 */
package com.zalnevan.exampaper.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 百度OCR识别出的一行文字
 */
class ExamBaiOcrWord : Serializable {
    @SerializedName("words")
    private var words: String? = null

    fun getText(): String? = words
}

/*
 * Gson model pairing a source text with its translation; the translation is exposed only through
 * getText.
 */
package com.zalnevan.exampaper.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 百度翻译的一段原文和译文
 */
class ExamBaiTransData : Serializable {
    @SerializedName("src")
    var src: String? = null

    @SerializedName("dst")
    private var dst: String? = null

    fun getText(): String? = dst
}

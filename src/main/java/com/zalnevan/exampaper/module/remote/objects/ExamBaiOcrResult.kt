/*
 * Holds a text-recognition response that Gson fills from JSON keys into private fields exposed
 * through getters and setters. resultText merges the recognized lines into one string.
 */
package com.zalnevan.exampaper.module.remote.objects

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * 百度文字识别结果
 */
class ExamBaiOcrResult : Serializable {
    @SerializedName("words_result_num")
    private var resultNum: Int = 0

    @SerializedName("words_result")
    private var results: List<ExamBaiOcrWord>? = null

    @SerializedName("log_id")
    private var ocrLogId: String? = null


    fun getOcrLogId(): String? {
        return ocrLogId
    }

    /**
     * Null for a null or empty list; otherwise each non-empty text is appended with a trailing
     * newline, so "a", "", "b" gives "a\nb\n", and a list of only empty texts gives an empty
     * string.
     */
    val resultText: String? get() {
        if (results == null || results!!.isEmpty()) {
            return null
        }

        val builder = StringBuilder()
        if (results!!.isNotEmpty()) {
            for (ocrWord in results!!) {
                if (!ocrWord.getText().isNullOrEmpty()) {
                    builder.append(ocrWord.getText()).append("\n")
                }
            }
        }
        return builder.toString()
    }

    fun getResultNum(): Int {
        return resultNum
    }

    fun getResults(): List<ExamBaiOcrWord>? {
        return results
    }

    fun setOcrLogId(ocrLogId: String?) {
        this.ocrLogId = ocrLogId
    }

    fun setResultNum(resultNum: Int) {
        this.resultNum = resultNum
    }

    fun setResults(results: List<ExamBaiOcrWord>?) {
        this.results = results
    }
}

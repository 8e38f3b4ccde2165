/*
 * Gson model of a translation response with from and to values and a list of translated segments;
 * getResultText merges the segments into one string.
 */
package com.zalnevan.exampaper.module.remote.objects

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class ExamBaiTransResult : Serializable {
    @SerializedName("from")
    private var from: String? = null
    @SerializedName("to")
    private var to: String? = null
    @SerializedName("trans_result")
    private var results: List<ExamBaiTransData>? = null

    fun getFrom(): String?{
        return from
    }

    /**
     * Null for a null or empty list; otherwise non-empty texts are joined with newlines placed
     * only between them, so "a", "", "b" gives "a\nb" with no trailing newline, unlike
     * ExamBaiOcrResult.resultText.
     */
    fun getResultText(): String? {
        if (results == null || results!!.isEmpty()) {
            return null
        }
        val builder = StringBuilder()
        results?.forEach {
            if (builder.isNotEmpty() && it.getText()?.isNotEmpty() == true) {
                builder.append("\n")
            }
            if (it.getText()?.isNotEmpty() == true) {
                builder.append(it.getText())
            }
        }
        return builder.toString()
    }

    fun getResults(): List<ExamBaiTransData>? {
        return results
    }

    fun getTo(): String?{
        return to
    }

    fun setFrom(from: String?){
        this.from = from
    }

    fun setResults(results: List<ExamBaiTransData>?) {
        this.results = results
    }

    fun setTo(to: String?){
        this.to = to
    }
}

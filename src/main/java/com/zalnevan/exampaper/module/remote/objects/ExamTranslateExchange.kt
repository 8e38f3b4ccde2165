/*
 * Gson model holding five nullable string lists mapped from word_* keys, with joinWords to render
 * any one of them as a single line.
 */
package com.zalnevan.exampaper.module.remote.objects

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class ExamTranslateExchange : Serializable {
    @SerializedName("word_done")
    var wordDone: List<String>? = null

    @SerializedName("word_ing")
    var wordIng: List<String>? = null

    @SerializedName("word_past")
    var wordPast: List<String>? = null

    @SerializedName("word_pl")
    var wordPl: List<String>? = null

    @SerializedName("word_third")
    var wordThird: List<String>? = null

    /**
     * Null for a null or empty list; otherwise items are joined with ", ", so "a", "b" gives "a,
     * b". The separator depends on builder length, so an empty first item leaves no leading comma:
     * "", "b" gives "b".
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

}

/*
 * Gson model of a question search response whose list is scanned for the entry with the highest
 * similarity.
 */
package com.zalnevan.exampaper.module.remote.objects

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class ExamQuestionSearchResult : Serializable {
    @SerializedName("list")
    var problemList: List<ExamQuestionData>? = null


    /**
     * Keeps the first entry and replaces it only on a strictly greater similarity, so ties keep
     * the earliest: similarities 3, 7, 7 return the second entry. A null or empty list gives null.
     */
    val hardestQuestion: ExamQuestionData? get() {
        if (problemList == null || problemList!!.isEmpty()) {
            return null
        }

        var find: ExamQuestionData? = null
        for (data in problemList!!) {
            if (find == null) {
                find = data
            } else if (data.getSimilarity() > find.getSimilarity()) {
                find = data
            }
        }
        return find
    }

}

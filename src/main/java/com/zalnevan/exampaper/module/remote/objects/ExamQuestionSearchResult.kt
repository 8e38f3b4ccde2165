package com.zalnevan.exampaper.module.remote.objects

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class ExamQuestionSearchResult : Serializable {
    @SerializedName("list")
    private var problemList: List<ExamQuestionData>? = null

    fun getProblemList(): List<ExamQuestionData>? {
        return problemList
    }

    /**
     * Returns the entry with the highest similarity, or null for a null or empty list. Only a
     * strictly greater similarity replaces the current pick, so ties keep the earliest entry.
     */
    fun getHardestQuestion(): ExamQuestionData? {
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

    fun setProblemList(problemList: List<ExamQuestionData>?) {
        this.problemList = problemList
    }
}

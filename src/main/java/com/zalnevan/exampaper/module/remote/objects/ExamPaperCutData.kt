/*
 * Gson target for question cutting: nested lists of pages, each holding its cut subjects; either
 * list may be null.
 */
package com.zalnevan.exampaper.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 切题结果：每页的题目及其位置
 */
class ExamPaperCutData : Serializable {
    @SerializedName("pages")
    var pages: List<Page>? = null

    class Page : Serializable {
        @SerializedName("subjects")
        var subjects: List<ExamPaperCutSubject>? = null
    }
}

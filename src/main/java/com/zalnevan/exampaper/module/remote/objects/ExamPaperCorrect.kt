/*
 * Gson target wrapping the mental-arithmetic marking pages, null when pages is absent.
 */
package com.zalnevan.exampaper.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 口算批改的页面数据
 */
class ExamPaperCorrect : Serializable {
    @SerializedName("pages")
    var pages: List<PaperCorrectInfo>? = null
}

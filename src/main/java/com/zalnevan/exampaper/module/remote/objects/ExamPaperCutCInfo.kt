/*
 * Gson target listing the corner points of a cut question, in the order stated below.
 */
package com.zalnevan.exampaper.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 题目内容的四个角：左上、右上、右下、左下
 */
class ExamPaperCutCInfo : Serializable {
    @SerializedName("positions")
    var positions: List<ExamPaperCutPosition>? = null
}

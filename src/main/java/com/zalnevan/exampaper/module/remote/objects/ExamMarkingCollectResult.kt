/*
 * Gson target for a marking request: a trace id for later polls and the per-item results.
 */
package com.zalnevan.exampaper.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 试卷批改结果，traceId 用于后续轮询
 */
class ExamMarkingCollectResult : Serializable {
    @SerializedName("trace_id")
    var traceId: String? = null

    @SerializedName("results")
    var results: List<ExamMarkingResultItem>? = null
}

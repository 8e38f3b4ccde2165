/*
 * Gson model of a conversion submit reply: a request id and a nested task id, each readable
 * through its property or through an accessor function returning the same field.
 */
package com.zalnevan.exampaper.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 文档转换任务提交结果
 */
class ExamDocConvertResult : Serializable {
    @SerializedName("req_id")
    var reqId: String? = null

    @SerializedName("data")
    var data: ConvertData? = null

    val convertData: ConvertData? get() = data

    fun requestId(): String? = reqId

    fun convertData(): ConvertData? = data

    class ConvertData : Serializable {
        @SerializedName("task_id")
        var taskId: String? = null

        fun taskId(): String? = taskId
    }
}

/*
 * Gson model for polling a document conversion; results() returns the same list as the property.
 */
package com.zalnevan.exampaper.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 文档转换任务查询结果，完成后 results 带有文件地址
 */
class ExamDocConvertQuery : Serializable {
    @SerializedName("results")
    var results: List<ExamDocQueryData>? = null

    fun results(): List<ExamDocQueryData>? = results
}

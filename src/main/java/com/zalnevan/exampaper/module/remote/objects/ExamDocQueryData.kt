/*
 * Gson model of one converted file, holding only its URL, which fileUrl() also returns.
 */
package com.zalnevan.exampaper.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 转换结果文件
 */
class ExamDocQueryData : Serializable {
    @SerializedName("file_url")
    var fileUrl: String? = null

    fun fileUrl(): String? = fileUrl
}

/*
 * Gson model carrying only the URL of a generated document.
 */
package com.zalnevan.exampaper.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 生成的word文件地址
 */
class ExamGenWordResult : Serializable {
    @SerializedName("url")
    var url: String? = null
}

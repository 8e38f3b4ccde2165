/*
 * Gson model of an arithmetic grading reply: status, code and message, plus content carrying a
 * further JSON document as plain text.
 */
package com.zalnevan.exampaper.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 口算批改结果，content 为 [ExamPaperCorrect] 的 JSON 文本
 */
class ExamCorrectResult : Serializable {
    @SerializedName("status")
    var status: Int = 0

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String? = null

    @SerializedName("content")
    var content: String? = null
}

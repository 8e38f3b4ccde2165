/*
 * Gson target holding a repaired image as base64 text, null when the key is absent.
 */
package com.zalnevan.exampaper.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 图片修复结果
 */
class ExamImageRepairResult : Serializable {
    @SerializedName("image_base64")
    var imageBase64: String? = null
}

/*
 * Gson model holding only the evaluation text of a graded essay.
 */
package com.zalnevan.exampaper.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 作文批改结果
 */
class ExamCorWriteResult : Serializable {
    @SerializedName("evaluation")
    var evaluation: String? = null
}

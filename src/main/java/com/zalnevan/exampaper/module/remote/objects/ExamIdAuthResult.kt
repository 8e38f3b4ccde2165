/*
 * Gson target for an identity check answer; a missing passed key leaves false.
 */
package com.zalnevan.exampaper.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 实名认证结果
 */
class ExamIdAuthResult : Serializable {
    @SerializedName("passed")
    var passed: Boolean = false
}

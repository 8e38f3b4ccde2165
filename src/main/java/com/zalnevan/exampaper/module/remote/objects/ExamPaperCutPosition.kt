/*
 * Gson target for one corner point; a missing x or y stays 0.
 */
package com.zalnevan.exampaper.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ExamPaperCutPosition : Serializable {
    @SerializedName("x")
    var x: Int = 0

    @SerializedName("y")
    var y: Int = 0
}

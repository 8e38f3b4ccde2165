package com.zalnevan.exampaper.module.remote.objects

import android.graphics.Point
import java.io.Serializable
import com.google.gson.annotations.SerializedName

class PaperCorrectInfo : Serializable {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("result")
    var result: String? = null

    /**
     * Gson fills each Point from its x and y fields.
     */
    @SerializedName("pos")
    var pos: List<Point>? = null


    /**
     * Only the exact, case-sensitive "right" counts. Null or anything else, such as "Right",
     * returns false.
     */
    val isRight: Boolean
        get() = "right" == result
}

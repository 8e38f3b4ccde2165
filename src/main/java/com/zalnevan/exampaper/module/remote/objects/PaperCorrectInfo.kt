package com.zalnevan.exampaper.module.remote.objects

import android.graphics.Point
import java.io.Serializable
import com.google.gson.annotations.SerializedName

class PaperCorrectInfo : Serializable {
    @SerializedName("title")
    private var title: String? = null

    @SerializedName("result")
    private var result: String? = null

    /**
     * Gson fills each Point from its x and y fields.
     */
    @SerializedName("pos")
    private var pos: List<Point>? = null


    fun getPos(): List<Point>? {
        return pos
    }

    fun getResult(): String? {
        return result
    }

    fun getTitle(): String? {
        return title
    }

    /**
     * Only the exact, case-sensitive "right" counts. Null or anything else, such as "Right",
     * returns false.
     */
    fun isRight(): Boolean {
        return "right" == result
    }

    fun setPos(pos: List<Point>?) {
        this.pos = pos
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setResult(result: String?) {
        this.result = result
    }
}

/*
 * Holds one correction entry with a title, a result string and a list of points, and replaces
 * default Java serialization so the points can be stored.
 */
package com.zalnevan.exampaper.module.remote.objects

import android.graphics.Point
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import com.google.gson.annotations.SerializedName

class PaperCorrectInfo : Serializable {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("result")
    var result: String? = null

    @SerializedName("pos")
    var pos: List<Point>? = null


    /**
     * The literal is compared first, so a null result gives false instead of an error.
     */
    val isRight: Boolean
        get() = "right" == result

    /**
     * Point is not Serializable, so each position is written as its x and y values.
     */
    private fun writeObject(out: ObjectOutputStream) {
        out.writeObject(title)
        out.writeObject(result)
        out.writeObject(pos?.flatMap { listOf(it.x, it.y) }?.toIntArray())
    }

    /**
     * Reads the three objects in the order writeObject wrote them, then rebuilds points from
     * consecutive pairs, so 3, 4, 7, 8 becomes (3,4) and (7,8); a null array restores a null list.
     */
    private fun readObject(input: ObjectInputStream) {
        title = input.readObject() as String?
        result = input.readObject() as String?
        val xy = input.readObject() as IntArray?
        pos = xy?.let { a -> List(a.size / 2) { Point(a[2 * it], a[2 * it + 1]) } }
    }
}

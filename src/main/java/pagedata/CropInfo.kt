package pagedata

import android.graphics.Point

/** The four corners (top-left, top-right, bottom-right, bottom-left) of an area of a page image. */
class CropInfo(private val points: List<Point>) {

    fun getPoints(): List<Point> = points
}

/*
 * Finds a document's four corners in a bitmap with OpenCV. The bitmap is converted to an RGBA
 * matrix and then to grayscale, which the corner finder scans. Corners enclosing an area under 50
 * are reported as none.
 */
package app.imaging.detect

import android.graphics.Bitmap
import nu.pattern.OpenCV
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.Point
import org.opencv.imgproc.Imgproc
import org.opencv.jinbing.ImageProcessMgr

object ImageDetectHelper {

    /**
     * Loads the native OpenCV library once, before any member runs.
     */
    init {
        OpenCV.loadLocally()
    }

    fun detectCorners(bitmap: Bitmap?): IntArray? {
        if (bitmap == null) {
            return null
        }

        val src = Mat()
        Utils.bitmapToMat(bitmap, src)

        val gray = Mat()
        Imgproc.cvtColor(src, gray, Imgproc.COLOR_RGBA2GRAY)
        // Mats hold native memory, so each is freed as soon as it is no longer needed.
        src.release()

        val corners = ImageProcessMgr.findCorners(gray)
        gray.release()

        // Corners enclosing too small an area are treated as not found
        val area = contourArea(corners)
        return if (area < 50.0) {
            null
        } else {
            corners
        }
    }

    // points holds four (x, y) pairs; any failure yields an area of 0
    fun contourArea(points: IntArray): Double {
        return try {
            // Any length but 8 gives 0, which detectCorners treats as no corners.
            if (points.size != 8) {
                0.0
            } else {
                val list = mutableListOf<Point>()
                for (i in 0 until 4) {
                    val x = points[i * 2].toDouble()
                    val y = points[i * 2 + 1].toDouble()
                    list.add(Point(x, y))
                }

                val mat = MatOfPoint()
                try {
                    mat.fromList(list)
                    // The square (0,0),(10,0),(10,10),(0,10) gives 100, above the threshold.
                    Imgproc.contourArea(mat)
                } finally {
                    mat.release()
                }
            }
        } catch (e: Throwable) {
            0.0
        }
    }
}

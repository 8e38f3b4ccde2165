// Small working replacement for the vendor's native document-edge detector (org.opencv.jinbing, not
// served anywhere), written with org.openpnp:opencv: the largest four-cornered outline in the image.
package org.opencv.jinbing

import nu.pattern.OpenCV
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

object ImageProcessMgr {

    init {
        OpenCV.loadLocally()
    }

    /**
     * Corners of the document in [image] (gray, or RGB/RGBA) as x,y pairs: top-left, top-right,
     * bottom-right, bottom-left. Edges (Canny on the blurred image, closed by a dilation) are traced
     * into outlines; the largest convex one that simplifies to four corners wins. With none, the
     * whole frame.
     */
    @JvmStatic
    fun findCorners(image: Mat): IntArray {
        val w = image.cols()
        val h = image.rows()
        val gray = Mat()
        when (image.channels()) {
            1 -> image.copyTo(gray)
            3 -> Imgproc.cvtColor(image, gray, Imgproc.COLOR_RGB2GRAY)
            else -> Imgproc.cvtColor(image, gray, Imgproc.COLOR_RGBA2GRAY)
        }
        Imgproc.GaussianBlur(gray, gray, Size(5.0, 5.0), 0.0)
        val edges = Mat()
        Imgproc.Canny(gray, edges, 50.0, 150.0)
        Imgproc.dilate(edges, edges, Imgproc.getStructuringElement(Imgproc.MORPH_RECT, Size(3.0, 3.0)))
        val contours = mutableListOf<MatOfPoint>()
        Imgproc.findContours(edges, contours, Mat(), Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE)
        gray.release()
        edges.release()

        var best: Array<Point>? = null
        var bestArea = 0.0
        for (contour in contours) {
            val curve = MatOfPoint2f(*contour.toArray())
            val approx = MatOfPoint2f()
            Imgproc.approxPolyDP(curve, approx, 0.02 * Imgproc.arcLength(curve, true), true)
            val quad = approx.toArray()
            if (quad.size == 4 && Imgproc.isContourConvex(MatOfPoint(*quad))) {
                val area = Imgproc.contourArea(approx)
                if (area > bestArea) {
                    bestArea = area
                    best = quad
                }
            }
        }
        val corners = best ?: return intArrayOf(0, 0, w, 0, w, h, 0, h)
        val tl = corners.minByOrNull { it.x + it.y }!!
        val br = corners.maxByOrNull { it.x + it.y }!!
        val tr = corners.maxByOrNull { it.x - it.y }!!
        val bl = corners.minByOrNull { it.x - it.y }!!
        return listOf(tl, tr, br, bl).flatMap { listOf(it.x.toInt(), it.y.toInt()) }.toIntArray()
    }
}

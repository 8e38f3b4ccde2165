// Small working replacement for OpenCV's Android helpers (org.opencv.android, which org.openpnp:opencv
// does not carry): Bitmap <-> Mat pixel copies, as RGBA, the Android convention.
package org.opencv.android

import android.graphics.Bitmap
import nu.pattern.OpenCV
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

object Utils {

    init {
        OpenCV.loadLocally()
    }

    /** Fills [mat] with the bitmap's pixels as an 8-bit RGBA Mat of the same size. */
    @JvmStatic
    fun bitmapToMat(bitmap: Bitmap, mat: Mat) {
        val w = bitmap.width
        val h = bitmap.height
        val argb = IntArray(w * h)
        bitmap.getPixels(argb, 0, w, 0, 0, w, h)
        val rgba = ByteArray(w * h * 4)
        for (i in argb.indices) {
            val c = argb[i]
            rgba[i * 4] = (c shr 16).toByte()
            rgba[i * 4 + 1] = (c shr 8).toByte()
            rgba[i * 4 + 2] = c.toByte()
            rgba[i * 4 + 3] = (c ushr 24).toByte()
        }
        mat.create(h, w, CvType.CV_8UC4)
        mat.put(0, 0, rgba)
    }

    /** Writes a gray, RGB or RGBA 8-bit Mat into [bitmap], which has the Mat's size. */
    @JvmStatic
    fun matToBitmap(mat: Mat, bitmap: Bitmap) {
        require(mat.cols() == bitmap.width && mat.rows() == bitmap.height) { "Mat and Bitmap sizes differ" }
        val rgba = Mat()
        when (mat.channels()) {
            1 -> Imgproc.cvtColor(mat, rgba, Imgproc.COLOR_GRAY2RGBA)
            3 -> Imgproc.cvtColor(mat, rgba, Imgproc.COLOR_RGB2RGBA)
            else -> mat.copyTo(rgba)
        }
        val w = bitmap.width
        val bytes = ByteArray(w * bitmap.height * 4)
        rgba.get(0, 0, bytes)
        rgba.release()
        val argb = IntArray(w * bitmap.height) { i ->
            (bytes[i * 4 + 3].toInt() and 0xff shl 24) or (bytes[i * 4].toInt() and 0xff shl 16) or
                (bytes[i * 4 + 1].toInt() and 0xff shl 8) or (bytes[i * 4 + 2].toInt() and 0xff)
        }
        bitmap.setPixels(argb, 0, w, 0, 0, w, bitmap.height)
    }
}

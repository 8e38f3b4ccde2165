package crop

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import java.io.File
import java.io.FileOutputStream

/** Bitmap steps of the rectangle cropper: a quarter turn, and cutting a rectangle out to a JPEG. */
object ExamCropHelper {

    /** The bitmap turned 90 degrees clockwise, or null when there is none. */
    fun rotate(bitmap: Bitmap?): Bitmap? {
        bitmap ?: return null
        val matrix = Matrix().apply { postRotate(90f) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** Writes the part of [bitmap] inside [rect] (clamped to the bitmap) to [path] as JPEG. */
    fun cropAndSave(bitmap: Bitmap, rect: RectF, path: String): Boolean {
        val left = rect.left.toInt().coerceIn(0, bitmap.width - 1)
        val top = rect.top.toInt().coerceIn(0, bitmap.height - 1)
        val right = rect.right.toInt().coerceIn(left + 1, bitmap.width)
        val bottom = rect.bottom.toInt().coerceIn(top + 1, bitmap.height)
        val cropped = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
        File(path).parentFile?.mkdirs()
        return FileOutputStream(path).use { cropped.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }
}

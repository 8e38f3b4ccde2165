package app.imaging.detect

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.zalnevan.exampaper.module.basetool.constant.ExamFilterType
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.dordenia.common.utils.FileUtils
import java.io.File
import java.io.FileOutputStream

/**
 * Writes page images: text watermarks drawn over a page.
 */
object ExamImageWriter {

    /**
     * Draws text diagonally, repeated over the whole image, and writes the result as JPEG to
     * dstPath. Returns false when the source can't be read or the result can't be written.
     */
    fun writeWatermark(srcPath: String?, dstPath: String?, text: String?,
                       textSize: Int = 56, textColor: Int = Color.parseColor("#333333"), alpha: Int = 51): Boolean {
        if (srcPath.isNullOrEmpty() || dstPath.isNullOrEmpty() || text.isNullOrEmpty()) return false
        val source = BitmapFactory.decodeFile(srcPath) ?: return false
        val bitmap = source.copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = textColor
        paint.alpha = alpha
        paint.textSize = textSize.toFloat()
        val canvas = Canvas(bitmap)
        canvas.rotate(-30f, bitmap.width / 2f, bitmap.height / 2f)
        val stepX = paint.measureText(text) + textSize * 2
        val stepY = textSize * 4f
        // The rotated grid must still cover the corners, so it starts and ends a diagonal beyond.
        val reach = (bitmap.width + bitmap.height).toFloat()
        var y = -reach
        while (y < reach) {
            var x = -reach
            while (x < reach) {
                canvas.drawText(text, x, y, paint)
                x += stepX
            }
            y += stepY
        }
        return try {
            FileOutputStream(dstPath).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Writes the page's watermark images with text: the plain one from the processed (else cut,
     * else original) image, and one per print filter whose filter image exists. Empty text
     * removes them.
     */
    fun renameFile(scanFile: ExamScanFileEntity, text: String?) {
        if (text.isNullOrEmpty()) {
            scanFile.clearWatermark()
            return
        }
        val source = listOf(scanFile.getProcFile(), scanFile.getCutFile(), scanFile.getOriginFile())
            .firstOrNull { it != null && it.exists() }
        write(scanFile, source, scanFile.getWatermarkFile(), text)
        for (type in listOf(ExamFilterType.PRINT_BLACK, ExamFilterType.PRINT_COLOR)) {
            write(scanFile, scanFile.getFilterFile(type), scanFile.getWatermarkFile(type), text)
        }
    }

    private fun write(scanFile: ExamScanFileEntity, source: File?, target: File?, text: String) {
        if (source == null || !source.exists() || target == null) return
        if (!writeWatermark(source.absolutePath, target.absolutePath, text,
                scanFile.watermarkStyle, scanFile.watermarkColor, scanFile.watermarkAlpha)) {
            FileUtils.delete(target)
        }
    }
}

package app.imaging.detect

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import com.dordenia.common.utils.FileUtils
import com.zalnevan.exampaper.module.basetool.constant.ExamFilterType
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import android.graphics.Point
import android.graphics.RectF
import nu.pattern.OpenCV
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Size
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc
import java.io.File
import java.io.FileOutputStream
import watermark.WatermarkDrawable

/**
 * Local image work on page files (OpenCV): perspective crop of a marked quad, copy, scale and
 * stitching pages into one long image; text watermarks drawn over a page.
 */
object ExamImageWriter {

    init {
        OpenCV.loadLocally()
    }

    /**
     * Cuts the quad [points] (top-left, top-right, bottom-right, bottom-left) out of [source] and
     * straightens it into a rectangle as wide as its longer horizontal edge and as high as its
     * longer vertical edge.
     */
    fun perspectiveCrop(source: Mat, points: List<Point>): Mat {
        val (tl, tr, br, bl) = points.map { org.opencv.core.Point(it.x.toDouble(), it.y.toDouble()) }
        val width = maxOf(distance(tl, tr), distance(bl, br)).coerceAtLeast(1.0)
        val height = maxOf(distance(tl, bl), distance(tr, br)).coerceAtLeast(1.0)
        val from = MatOfPoint2f(tl, tr, br, bl)
        val to = MatOfPoint2f(
            org.opencv.core.Point(0.0, 0.0), org.opencv.core.Point(width - 1, 0.0),
            org.opencv.core.Point(width - 1, height - 1), org.opencv.core.Point(0.0, height - 1)
        )
        val transform = Imgproc.getPerspectiveTransform(from, to)
        val result = Mat()
        Imgproc.warpPerspective(source, result, transform, Size(width, height))
        transform.release()
        return result
    }

    private fun distance(a: org.opencv.core.Point, b: org.opencv.core.Point): Double =
        Math.hypot(a.x - b.x, a.y - b.y)

    /** Writes the image at [sourcePath] to [targetPath]; nothing when the source is missing. */
    fun copyImage(sourcePath: String?, targetPath: String) {
        val source = sourcePath?.let { File(it) }?.takeIf { it.exists() } ?: return
        source.copyTo(File(targetPath), overwrite = true)
    }

    /** Rescales the image at [path] in place to [width] x [height]. */
    fun scaleImage(path: String?, width: Int, height: Int) {
        if (path.isNullOrEmpty()) return
        val image = Imgcodecs.imread(path)
        if (image.empty()) return
        val scaled = Mat()
        Imgproc.resize(image, scaled, Size(width.toDouble(), height.toDouble()), 0.0, 0.0, Imgproc.INTER_AREA)
        Imgcodecs.imwrite(path, scaled)
        image.release()
        scaled.release()
    }

    /**
     * Stitches the images into one JPEG at [output]: top to bottom when [vertical], each scaled to
     * the first one's width, else side by side, each scaled to the first one's height. Unreadable
     * images are left out.
     */
    fun combineImages(paths: List<CharSequence>, output: File?, vertical: Boolean) {
        if (output == null) return
        val images = paths.map { Imgcodecs.imread(it.toString()) }.filter { !it.empty() }
        if (images.isEmpty()) return
        val width = images[0].cols().toDouble()
        val height = images[0].rows().toDouble()
        val parts = images.map { image ->
            if (vertical && image.cols() == images[0].cols() || !vertical && image.rows() == images[0].rows()) image
            else Mat().also {
                val size = if (vertical) Size(width, image.rows() * width / image.cols()) else Size(image.cols() * height / image.rows(), height)
                Imgproc.resize(image, it, size)
            }
        }
        val combined = Mat()
        if (vertical) Core.vconcat(parts, combined) else Core.hconcat(parts, combined)
        output.parentFile?.mkdirs()
        Imgcodecs.imwrite(output.absolutePath, combined)
        (images + parts + combined).forEach { it.release() }
    }

    /**
     * Draws text diagonally, repeated over the whole image, and writes the result as JPEG to
     * dstPath. Returns false when the source can't be read or the result can't be written.
     */
    fun writeWatermark(srcPath: String?, dstPath: String?, text: String?,
                       textSize: Int = 56, textColor: Int = Color.parseColor("#333333"), alpha: Int = 51): Boolean {
        if (srcPath.isNullOrEmpty() || dstPath.isNullOrEmpty() || text.isNullOrEmpty()) return false
        val source = BitmapFactory.decodeFile(srcPath) ?: return false
        val bitmap = source.copy(Bitmap.Config.ARGB_8888, true)
        WatermarkDrawable(textSize, textColor, alpha).apply {
            setWatermark(text)
            setBounds(0, 0, bitmap.width, bitmap.height)
        }.draw(Canvas(bitmap))
        return try {
            FileOutputStream(dstPath).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Writes a print page's two filter images from [image]: black (ink on white, thresholded
     * against its neighbourhood) and colour (contrast raised). Nothing for other pages.
     */
    fun writeFilters(scanFile: ExamScanFileEntity, image: Mat) {
        if (!scanFile.isPrintMode || image.empty()) return
        val out = Mat()
        Imgproc.cvtColor(image, out, Imgproc.COLOR_BGR2GRAY)
        Imgproc.adaptiveThreshold(out, out, 255.0, Imgproc.ADAPTIVE_THRESH_MEAN_C, Imgproc.THRESH_BINARY, 31, 15.0)
        scanFile.getFilterFile(ExamFilterType.PRINT_BLACK)?.let { Imgcodecs.imwrite(it.absolutePath, out) }
        image.convertTo(out, -1, 1.3, -30.0)
        scanFile.getFilterFile(ExamFilterType.PRINT_COLOR)?.let { Imgcodecs.imwrite(it.absolutePath, out) }
        out.release()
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

    /**
     * Cuts [area] (in image pixels, clipped to the image) out of the image at [imagePath] and
     * writes it as a JPEG to [target]. Nothing when either is missing.
     */
    fun writeArea(target: File?, imagePath: String?, area: RectF) {
        target ?: return
        val source = imagePath?.let { BitmapFactory.decodeFile(it) } ?: return
        val left = area.left.toInt().coerceIn(0, source.width - 1)
        val top = area.top.toInt().coerceIn(0, source.height - 1)
        val width = (area.right.toInt() - left).coerceIn(1, source.width - left)
        val height = (area.bottom.toInt() - top).coerceIn(1, source.height - top)
        val cut = Bitmap.createBitmap(source, left, top, width, height)
        try {
            FileOutputStream(target).use { cut.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        } catch (e: Exception) {
            FileUtils.delete(target)
        }
    }

    /** A one-page document from one picture: its origin and its proc file both hold [image]. */
    fun writeImage(document: ExamDocumentEntity, image: Bitmap?) {
        writeImages(document, image ?: return, null)
    }

    /** The page picture as [writeImage], then [extra] (the answer) as the document's extra picture. */
    fun writeImages(document: ExamDocumentEntity, image: Bitmap, extra: Bitmap?) {
        for ((target, bitmap) in listOf(document.originFile to image, document.procFile to image, document.getExtraFile() to extra)) {
            target ?: continue
            bitmap ?: continue
            FileUtils.createOrExistsDir(target.parentFile)
            FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
    }

    /**
     * One question cut out of an error-collection page into a new document: [area] (page pixels;
     * the cut and the cleaned page share their size) of the page as captured into the document's
     * origin file, of the cleaned page into its proc file.
     */
    fun writeCutImage(document: ExamDocumentEntity, cut: Mat, proc: Mat, area: RectF) {
        writeArea(document.originFile, cut, area)
        writeArea(document.procFile, proc, area)
    }

    private fun writeArea(target: File?, source: Mat, area: RectF) {
        if (target == null || source.empty()) return
        val left = area.left.toInt().coerceIn(0, source.cols() - 1)
        val top = area.top.toInt().coerceIn(0, source.rows() - 1)
        val width = (area.right.toInt() - left).coerceIn(1, source.cols() - left)
        val height = (area.bottom.toInt() - top).coerceIn(1, source.rows() - top)
        FileUtils.createOrExistsDir(target.parentFile)
        Imgcodecs.imwrite(target.absolutePath, source.submat(org.opencv.core.Rect(left, top, width, height)))
    }
}

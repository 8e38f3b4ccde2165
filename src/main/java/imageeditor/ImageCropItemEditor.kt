package imageeditor

import android.graphics.Point
import app.imaging.detect.ExamImageWriter
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import nu.pattern.OpenCV
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc
import org.opencv.jinbing.ImageProcessMgr
import java.io.File

/**
 * The pending crop of one page: a quad on its original image (top-left, top-right, bottom-right,
 * bottom-left; null = the whole image) and a quarter-turn rotation. [saveEdits] writes the cut file
 * (the quad straightened, then turned), which the page then shows as its best image.
 */
class ImageCropItemEditor(val entity: ExamScanFileEntity) {

    var points: List<Point>? = null
        private set

    /** Clockwise quarter turns, 0..3. */
    var rotation: Int = 0
        private set

    private var imageSize: Pair<Int, Int>? = null

    /** The image the crop is made from: the original capture. */
    fun sourceFile(): File? = entity.getOriginFile()?.takeIf { it.exists() } ?: entity.getImageFile()

    fun setPoints(points: List<Point>?) {
        this.points = points?.takeIf { it.size == 4 }
    }

    /** Width and height of the source image, or null when it can't be read. */
    fun imageSize(): Pair<Int, Int>? {
        imageSize?.let { return it }
        val image = sourceFile()?.let { Imgcodecs.imread(it.absolutePath) } ?: return null
        val size = if (image.empty()) null else Pair(image.cols(), image.rows())
        image.release()
        imageSize = size
        return size
    }

    fun selectAll() {
        val (w, h) = imageSize() ?: return
        points = listOf(Point(0, 0), Point(w - 1, 0), Point(w - 1, h - 1), Point(0, h - 1))
    }

    /** The page's edges as the detector finds them; the whole image when it finds none. */
    fun selectAuto() {
        val image = sourceFile()?.let { Imgcodecs.imread(it.absolutePath) } ?: return
        if (image.empty()) return
        val gray = Mat()
        Imgproc.cvtColor(image, gray, Imgproc.COLOR_BGR2GRAY)
        val c = ImageProcessMgr.findCorners(gray)
        points = listOf(Point(c[0], c[1]), Point(c[2], c[3]), Point(c[4], c[5]), Point(c[6], c[7]))
        image.release()
        gray.release()
    }

    fun turnLeft() {
        rotation = (rotation + 3) % 4
    }

    fun turnRight() {
        rotation = (rotation + 1) % 4
    }

    /** Writes the cut file: the quad straightened, then turned. Returns whether it was written. */
    fun saveEdits(): Boolean {
        val source = sourceFile() ?: return false
        val cutFile = entity.getCutFile() ?: return false
        val image = Imgcodecs.imread(source.absolutePath)
        if (image.empty()) return false
        val quad = points
        val cut = if (quad == null) image else ExamImageWriter.perspectiveCrop(image, quad)
        val turned = Mat()
        when (rotation) {
            1 -> Core.rotate(cut, turned, Core.ROTATE_90_CLOCKWISE)
            2 -> Core.rotate(cut, turned, Core.ROTATE_180)
            3 -> Core.rotate(cut, turned, Core.ROTATE_90_COUNTERCLOCKWISE)
            else -> cut.copyTo(turned)
        }
        cutFile.parentFile?.mkdirs()
        val written = Imgcodecs.imwrite(cutFile.absolutePath, turned)
        ExamImageWriter.writeFilters(entity, turned)
        image.release()
        cut.release()
        turned.release()
        return written
    }

    fun onSaved() {
        entity.markModified()
    }

    /** Drops the pending crop and rotation. */
    fun discardEdits() {
        points = null
        rotation = 0
    }

    fun onDiscarded() {
        imageSize = null
    }

    fun release() {
        imageSize = null
    }

    companion object {
        init {
            OpenCV.loadLocally()
        }
    }
}

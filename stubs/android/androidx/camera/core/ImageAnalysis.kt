// Device stand-in for CameraX (androidx.camera is not in this build): image analysis. While bound and
// its owner is resumed, the analyzer gets a frame of what the lens sees about once a second.
package androidx.camera.core

import android.util.Size
import java.awt.image.BufferedImage
import java.nio.ByteBuffer
import java.util.concurrent.Executor

class ImageAnalysis private constructor(private var rotation: Int, private val resolution: Size?) : UseCase() {

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    private var executor: Executor? = null
    private var analyzer: Analyzer? = null

    val targetRotation: Int
        get() = rotation

    fun setTargetRotation(rotation: Int) {
        this.rotation = rotation
    }

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    /** Hands the analyzer one frame of the scene (called by the provider's frame clock). */
    internal fun deliverFrame() {
        val analyzer = analyzer ?: return
        val frame = YuvFrame.of(CameraStandIn.sceneImage(), resolution)
        executor?.execute { analyzer.analyze(frame) }
    }

    class Builder {
        private var rotation = 0
        private var resolution: Size? = null

        fun setTargetRotation(rotation: Int): Builder = apply { this.rotation = rotation }

        fun setTargetResolution(resolution: Size): Builder = apply { this.resolution = resolution }

        fun setOutputImageRotationEnabled(enabled: Boolean): Builder = this

        fun setBackpressureStrategy(strategy: Int): Builder = this

        fun build(): ImageAnalysis = ImageAnalysis(rotation, resolution)
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
    }
}

interface ImageProxy : AutoCloseable {
    val width: Int
    val height: Int
    val planes: Array<PlaneProxy>

    interface PlaneProxy {
        val buffer: ByteBuffer
        val rowStride: Int
        val pixelStride: Int
    }
}

/**
 * A YUV_420_888 frame laid out as most devices give it: a full Y plane, and V and U planes that are
 * views one byte apart into one interleaved VU block (pixel stride 2).
 */
internal class YuvFrame(override val width: Int, override val height: Int, private val nv21: ByteArray) : ImageProxy {

    private class Plane(override val buffer: ByteBuffer, override val rowStride: Int, override val pixelStride: Int) :
        ImageProxy.PlaneProxy

    override val planes: Array<ImageProxy.PlaneProxy>
        get() {
            val ySize = width * height
            val chroma = nv21.size - ySize
            return arrayOf(
                Plane(ByteBuffer.wrap(nv21, 0, ySize).slice(), width, 1),
                Plane(ByteBuffer.wrap(nv21, ySize + 1, chroma - 1).slice(), width, 2),
                Plane(ByteBuffer.wrap(nv21, ySize, chroma - 1).slice(), width, 2),
            )
        }

    override fun close() {}

    companion object {
        /** The scene scaled to the requested size (portrait as given), converted to NV21 (BT.601). */
        fun of(scene: BufferedImage, size: Size?): YuvFrame {
            val w = (size?.width ?: scene.width) and 1.inv()
            val h = (size?.height ?: scene.height) and 1.inv()
            val scaled = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
            scaled.createGraphics().apply { drawImage(scene, 0, 0, w, h, null); dispose() }
            val nv21 = ByteArray(w * h * 3 / 2)
            for (y in 0 until h) for (x in 0 until w) {
                val rgb = scaled.getRGB(x, y)
                val r = rgb shr 16 and 0xff
                val g = rgb shr 8 and 0xff
                val b = rgb and 0xff
                nv21[y * w + x] = (((66 * r + 129 * g + 25 * b + 128) shr 8) + 16).coerceIn(0, 255).toByte()
                if (y % 2 == 0 && x % 2 == 0) {
                    val i = w * h + (y / 2) * w + x
                    nv21[i] = (((112 * r - 94 * g - 18 * b + 128) shr 8) + 128).coerceIn(0, 255).toByte()
                    nv21[i + 1] = (((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128).coerceIn(0, 255).toByte()
                }
            }
            return YuvFrame(w, h, nv21)
        }
    }
}

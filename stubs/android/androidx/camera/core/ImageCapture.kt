// Device stand-in for CameraX (androidx.camera is not in this build): still capture. A shot writes
// the image that the setting names (CameraStandIn) to the requested output file.
package androidx.camera.core

import android.net.Uri
import java.io.File
import java.util.concurrent.Executor

/**
 * Unbound, takePicture reports a camera-closed error; bound, it writes CameraStandIn's shot to the
 * options' file and reports its Uri, or a file-IO error.
 */
class ImageCapture private constructor(private var flashMode: Int) : UseCase() {

    fun setFlashMode(flashMode: Int) {
        this.flashMode = flashMode
    }

    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        if (!bound) {
            executor.execute { callback.onError(ImageCaptureException(ERROR_CAMERA_CLOSED, "Not bound to a valid Camera", null)) }
            return
        }
        try {
            CameraStandIn.writeShot(options.file)
            executor.execute { callback.onImageSaved(OutputFileResults(Uri.fromFile(options.file))) }
        } catch (e: Exception) {
            executor.execute { callback.onError(ImageCaptureException(ERROR_FILE_IO, "Failed to write the image: ${e.message}", e)) }
        }
    }

    class Metadata {
        var isReversedHorizontal: Boolean = false
    }

    class OutputFileOptions private constructor(val file: File, val metadata: Metadata) {
        class Builder(private val file: File) {
            private var metadata = Metadata()

            fun setMetadata(metadata: Metadata): Builder = apply { this.metadata = metadata }

            fun build(): OutputFileOptions = OutputFileOptions(file, metadata)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)

        fun onError(exception: ImageCaptureException)
    }

    class Builder {
        private var flashMode = FLASH_MODE_OFF

        /**
         * These three setters are ignored in this stub, unlike CameraX, which applies capture
         * mode, aspect ratio and rotation to shots.
         */
        fun setCaptureMode(captureMode: Int): Builder = this

        fun setTargetAspectRatio(aspectRatio: Int): Builder = this

        fun setTargetRotation(rotation: Int): Builder = this

        fun setFlashMode(flashMode: Int): Builder = apply { this.flashMode = flashMode }

        fun build(): ImageCapture = ImageCapture(flashMode)
    }

    companion object {
        const val CAPTURE_MODE_MAXIMIZE_QUALITY = 0
        const val CAPTURE_MODE_MINIMIZE_LATENCY = 1
        const val FLASH_MODE_AUTO = 0
        const val FLASH_MODE_ON = 1
        const val FLASH_MODE_OFF = 2
        const val ERROR_FILE_IO = 1
        const val ERROR_CAMERA_CLOSED = 3
    }
}

class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)

/*
 * Runs a CameraX session for an exam capture fragment. It gets the process camera provider, binds
 * preview, still-capture and frame-analysis use cases to the fragment's lifecycle, and saves
 * photos to the capture directory on request. While capture is enabled, analysis frames go from
 * YUV to NV21, then to JPEG and a bitmap, then to corner detection. The eight corner coordinates
 * are scaled to 0..1 for the current rotation and passed to the fragment. initCamera must be
 * called first, and the instance must observe a lifecycle so its annotated callbacks drive the
 * orientation listener, the state check and the analysis thread.
 */
package com.zalnevan.exampaper.module.capture.helper

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.util.Size
import android.view.Surface

import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.capture.fragment.ExamCaptureFragment
import com.dordenia.common.utils.RandomUtils

import logging.AppLog
import storage.AppDirs
import app.imaging.detect.ImageDetectHelper
import orientation.DeviceOrientationListener

import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Executors

/**
 * The fragment is the LifecycleOwner for binding and for state observers, and it also posts the
 * delayed runnables for throttling and the state check.
 */
class CaptureCameraPrevPacket(
    mContext: Context,
    parentFrag: ExamCaptureFragment,
    mPreviewView: PreviewView,
) : LifecycleObserver {

    val context = mContext

    /*
     * parent
     */
    val fragment: ExamCaptureFragment = parentFrag

    /*
     * views
     */
    val previewView: PreviewView = mPreviewView

    /*
     * use case
     */
    var cameraProvider: ProcessCameraProvider? = null
    var camera: Camera? = null
    var preview: Preview? = null
    var imageCapture: ImageCapture? = null
    private var imageAnalysis: ImageAnalysis? = null

    /*
     * state
     */
    private val logTag = "CameraPreviewPacket-${hashCode()}"
    /**
     * Set by the resume and pause callbacks; the state-check runnable reads it, so a camera is
     * never rebound while paused.
     */
    var resumed = false
    /**
     * Gates frame analysis: it stays false until enableCapture, so frames are closed unprocessed
     * until then.
     */
    var enabled = false
    /**
     * Read each time bindUseCases builds the selector; initCamera may set it to 0 (front), and
     * takePicture then mirrors saved photos.
     */
    var lensFacing: Int = 1 // default back

    private var flashMode: Int = 2 // default off
    /**
     * Only the analysis use case is retargeted here, and processImageProxy reads that target
     * rotation to choose how to map corner points.
     */
    val orientationListener: DeviceOrientationListener = object : DeviceOrientationListener(mContext) {
        override fun onRotationChanged(rotation: Int) {
            imageAnalysis?.setTargetRotation(rotation)
        }
    }

    /*
     * variable
     */
    private val jpegBuffer = ByteArrayOutputStream()
    /**
     * Reused for every frame and reset to the full frame size before each compression.
     */
    private val jpegCropRect = Rect()
    /**
     * Throttle flag: the analyzer clears it while a frame is processed, and a delayed post sets it
     * back.
     */
    private var isProcess = true
    /**
     * A single thread handles frames one at a time, so the shared jpegBuffer and jpegCropRect are
     * never used by two frames at once.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()

    /*
     * handle
     */
    private val checkCameraStateRunnable: Runnable = Runnable {
        // Runs once per post and does not repost itself; it rebinds all use cases only if the
        // bound camera reports CLOSED or carries an error.
        if (cameraProvider != null) {
            val cameraState = camera?.cameraInfo?.cameraState?.value
            if (resumed && cameraState != null) {
                if (cameraState.type == CameraState.Type.CLOSED || cameraState.error != null) {
                    bindUseCases()
                }
            }
        }
    }

    // flash modes: 0 = auto, 1 = on, 2 = off
    val isFlashEnabled: Boolean
        get() = flashMode != 2

    /**
     * start observe camera state
     */
    fun observeCameraState(cameraInfo: CameraInfo?) {
        // The observer lives as long as the fragment, so bindUseCases removes it from the old
        // camera before it binds, keeping one logger per live camera.
        cameraInfo?.cameraState?.observe(fragment) { cameraState ->
            AppLog.e(logTag, "CameraState: $cameraState, error: ${cameraState.error?.code}")
        }
    }

    /**
     * Does nothing until the provider has arrived; after unbinding it drops the state observer of
     * the last bound camera.
     */
    fun unbindCamera() {
        val camera = cameraProvider ?: return
        camera.unbindAll()

        this.camera?.let { removeStateObserver(it.cameraInfo) }
    }

    fun removeStateObserver(cameraInfo: CameraInfo?) {
        cameraInfo?.cameraState?.removeObservers(fragment)
    }

    fun hasBackCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    /**
     * The mode is stored so the next bindUseCases builds the new capture use case with it, and it
     * is also applied to the current one.
     */
    fun setFlashMode(newMode: Int) {
        flashMode = newMode
        imageCapture?.setFlashMode(newMode)
    }

    /**
     * Each call builds fresh preview, capture and analysis use cases at the display's current
     * rotation, then swaps them in for whatever was bound.
     */
    fun bindUseCases() {
        val cameraProvider = cameraProvider ?: return

        // preview use case
        val rotation = previewView.display.rotation
        val cameraSelector: CameraSelector = CameraSelector.Builder()
                .requireLensFacing(lensFacing).build()

        preview = Preview.Builder()
                .setTargetAspectRatio(0)
                .setTargetRotation(rotation)
                .build()

        // image capture use case
        imageCapture = ImageCapture.Builder()
                .setCaptureMode(1)
                .setTargetAspectRatio(0)
                .setTargetRotation(rotation)
                .setFlashMode(flashMode)
                .build()

        // image analysis use case
        imageAnalysis = ImageAnalysis.Builder()
                .setTargetRotation(rotation)
                .setTargetResolution(Size(960, 1280))
                .setOutputImageRotationEnabled(true)
                .setBackpressureStrategy(0)
                .build()
        // Frames arrive on analysisExecutor, and every path closes the proxy so CameraX can
        // deliver the next frame.
        imageAnalysis?.setAnalyzer(analysisExecutor) { imageProxy ->
            if (!enabled) {
                imageProxy.close()
                return@setAnalyzer
            }
            if (!isProcess) {
                imageProxy.close()
                return@setAnalyzer
            }

            // The post is made only after processing finishes. A frame that takes 80 ms blocks new
            // frames for about 280 ms, and errors are swallowed by runCatching.
            isProcess = false
            runCatching { processImageProxy(imageProxy) }
            fragment.postRunnable({ isProcess = true }, 200)
            imageProxy.close()
        }

        // unbind all use case before rebinding
        cameraProvider.unbindAll()

        // If binding below throws, camera keeps its previous reference, and its observer is
        // already removed.
        camera?.let { removeStateObserver(it.cameraInfo) }

        try {
            camera = cameraProvider.bindToLifecycle(fragment, cameraSelector, preview, imageCapture, imageAnalysis)
            // The surface provider is attached after binding, so the preview shown is the newly
            // bound one.
            preview?.setSurfaceProvider(previewView.surfaceProvider)
            // start observe camera state
            observeCameraState(camera?.cameraInfo)
        } catch (ex: Throwable) {
            AppLog.e(logTag, "bind use cases failed: ${ex.message}")
        }
    }

    fun enableCapture() {
        enabled = true
        isProcess = true
    }

    fun takePicture(callback: ((Boolean, File?) -> Unit)) {
        AppLog.e(logTag, "startToCaptureImage")
        // The file is only a path here; CameraX writes it, and a missing capture directory yields
        // null and a failure.
        val outputFile = createImageFile()
        val imageCapture = imageCapture
        if (imageCapture != null && outputFile != null) {
            val metadata: ImageCapture.Metadata = ImageCapture.Metadata()
            // With the front lens (0), the saved image is mirrored horizontally.
            metadata.isReversedHorizontal = lensFacing == 0
            val options = ImageCapture.OutputFileOptions.Builder(outputFile)
                .setMetadata(metadata)
                .build()
            // Both outcomes are delivered on the main thread, so the callback may touch views.
            imageCapture.takePicture(options, ContextCompat.getMainExecutor(context), object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    callback.invoke(true, outputFile)
                }

                override fun onError(exception: ImageCaptureException) {
                    AppLog.e(logTag, "image capture error: ${exception.message}")
                    callback.invoke(false, null)
                }
            })

        } else {
            // Here the failure is reported synchronously, before takePicture returns.
            callback.invoke(false, null)
        }
    }

    fun disableCapture() {
        enabled = false
        isProcess = false
    }

    private fun createImageFile(suffix: String = ".jpg"): File? {
        val directory = AppDirs.getCaptureDir() ?: return null
        // Names look like "<millis>_ab.jpg", where the two random characters separate captures
        // taken in the same millisecond.
        val fileName = "${System.currentTimeMillis()}_${RandomUtils.randomString(2)}$suffix"
        return File(directory, fileName)
    }

    private fun processImageProxy(imageProxy: ImageProxy) {
        val planes = imageProxy.planes

        val yBuffer: ByteBuffer = planes[0].buffer // Y
        val uBuffer: ByteBuffer = planes[1].buffer // U
        val vBuffer: ByteBuffer = planes[2].buffer // V

        val ySize = yBuffer.remaining()
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()

        // The array holds every remaining byte of the three planes, filled as Y, then V, then U.
        val nv21 = ByteArray(ySize + uSize + vSize)

        //U and V are swapped
        yBuffer.get(nv21, 0, ySize)
        vBuffer.get(nv21, ySize, vSize)
        uBuffer.get(nv21, ySize + vSize, uSize)
        // Reads the rotation the orientation listener last set; with no analysis use case it falls
        // back to 0, which maps like ROTATION_0.
        val rotation = imageAnalysis?.targetRotation ?: 0

        val yuvImage = YuvImage(nv21, ImageFormat.NV21, imageProxy.width, imageProxy.height, null)
        // Clearing the reused stream keeps the previous frame's JPEG bytes from being prefixed to
        // this one.
        jpegBuffer.reset()
        jpegCropRect.set(0, 0, yuvImage.width, yuvImage.height)
        yuvImage.compressToJpeg(jpegCropRect, 100, jpegBuffer) // 100=quality
        val jpgData = jpegBuffer.toByteArray()
        val bitmap = BitmapFactory.decodeByteArray(jpgData, 0, jpgData.size)
        val contourPoints = ImageDetectHelper.detectCorners(bitmap)

        // result ([0, 1.0f])
        rotateEdgePoints(contourPoints, rotation, bitmap.width.toFloat(), bitmap.height.toFloat())
        // Freed right after detection, because only the normalised points leave this method.
        bitmap.recycle()
    }

    private fun rotateEdgePoints(originPoints: IntArray?, rotation: Int, width: Float, height: Float) {
        // Detection results that are missing, or that are not exactly four (x, y) pairs, are
        // dropped and the fragment gets no update.
        if (originPoints == null || originPoints.size != 8) {
            return
        }

        val result: FloatArray
        // edge-detect point
        when (rotation) {
            Surface.ROTATION_0 -> {
                /*
                 * points are (x, y) pairs, divided by the image width and height
                 * to fit the preview window
                 */
                result = floatArrayOf(
                    1f * originPoints[0] / width, 1f * originPoints[1] / height,
                    1f * originPoints[2] / width, 1f * originPoints[3] / height,
                    1f * originPoints[4] / width, 1f * originPoints[5] / height,
                    1f * originPoints[6] / width, 1f * originPoints[7] / height
                )
            }
            // The frame turns 90 degrees: new x = (height - y) / height, new y = x / width. For a
            // 960x1280 bitmap, (240, 320) becomes (0.75, 0.25).
            Surface.ROTATION_90 -> {
                result = floatArrayOf(
                    1f * (height - originPoints[1]) / height, 1f * originPoints[0] / width,
                    1f * (height - originPoints[3]) / height, 1f * originPoints[2] / width,
                    1f * (height - originPoints[5]) / height, 1f * originPoints[4] / width,
                    1f * (height - originPoints[7]) / height, 1f * originPoints[6] / width,
                )
            }
            Surface.ROTATION_180 -> {
                // Both axes are mirrored: (240, 320) in 960x1280 becomes (0.75, 0.75).
                result = floatArrayOf(
                    1f * (width - originPoints[0]) / width, 1f * (height - originPoints[1]) / height,
                    1f * (width - originPoints[2]) / width, 1f * (height - originPoints[3]) / height,
                    1f * (width - originPoints[4]) / width, 1f * (height - originPoints[5]) / height,
                    1f * (width - originPoints[6]) / width, 1f * (height - originPoints[7]) / height
                )
            }
            Surface.ROTATION_270 -> {
                // new x = y / height and new y = (width - x) / width, so (240, 320) in 960x1280
                // becomes (0.25, 0.75).
                result = floatArrayOf(
                    1f * originPoints[1] / height, 1f * (width - originPoints[0]) / width,
                    1f * originPoints[3] / height, 1f * (width - originPoints[2]) / width,
                    1f * originPoints[5] / height, 1f * (width - originPoints[4]) / width,
                    1f * originPoints[7] / height, 1f * (width - originPoints[6]) / width,
                )
            }
            else -> {
                // Unknown rotation values are treated like ROTATION_0, with plain division, so
                // (240, 320) gives (0.25, 0.25).
                result = floatArrayOf(
                    1f * originPoints[0] / width, 1f * originPoints[1] / height,
                    1f * originPoints[2] / width, 1f * originPoints[3] / height,
                    1f * originPoints[4] / width, 1f * originPoints[5] / height,
                    1f * originPoints[6] / width, 1f * originPoints[7] / height
                )
            }
        }

        // Called from the analysis thread with four normalised (x, y) pairs in detection order.
        fragment.setEdgeDetectResult(result)
    }

    fun initCamera() {
        if (cameraProvider != null) {
            return
        }

        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()

            // The front lens is chosen only when there is no back camera and a front one exists;
            // otherwise the back lens is used, even if neither is reported.
            lensFacing = if (!hasBackCamera() && hasFrontCamera()) {
                0 // front
            } else {
                1 // default back
            }

            // bind
            bindUseCases()
        }, ContextCompat.getMainExecutor(context))
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onLifecycleDestroy() {
        // After shutdown the analyzer can no longer run, so this instance cannot analyse frames
        // again.
        analysisExecutor.shutdown()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun onLifecycleStart() {
        orientationListener.enable()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        AppLog.e(logTag, "onResume")
        // Set before the check is posted, so the runnable sees resumed as true when it fires 250
        // ms later.
        resumed = true
        startStateCheck()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        AppLog.e(logTag, "onPause")
        resumed = false
        stopStateCheck()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onLifecycleStop() {
        orientationListener.disable()
    }

    fun stopStateCheck() {
        fragment.removeCallbacks(checkCameraStateRunnable)
    }

    fun startStateCheck() {
        // Pause removes the pending post, so at most one check is queued per resume.
        fragment.postRunnable(checkCameraStateRunnable, 250)
    }

    fun getFlashToggleInfo(): Pair<Int, String> {
        val newFlashDrawable: Int
        when (flashMode) {
            // Modes 0 and 1 share the open icon; 2 and any unknown value give the closed icon, and
            // the titles below follow the same split per mode.
            2 -> {
                newFlashDrawable = R.mipmap.camera_preview_flash_close
            }
            0 -> {
                newFlashDrawable = R.mipmap.camera_preview_flash_open
            }
            1 -> {
                newFlashDrawable = R.mipmap.camera_preview_flash_open
            }
            else -> {
                newFlashDrawable = R.mipmap.camera_preview_flash_close
            }
        }

        val newFlashTitle: String
        when (flashMode) {
            2 -> {
                newFlashTitle = "关闭"
            }
            0 -> {
                newFlashTitle = "自动"
            }
            1 -> {
                newFlashTitle = "开启"
            }
            else -> {
                newFlashTitle = "关闭"
            }
        }

        return Pair(newFlashDrawable, newFlashTitle)
    }
}

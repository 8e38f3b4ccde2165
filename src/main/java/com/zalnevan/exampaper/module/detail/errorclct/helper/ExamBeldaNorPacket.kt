/*
 * Drives a CameraX preview and still capture for a PreviewView, tied to the given KiiBaseActivity
 * as the lifecycle owner. initCamera fetches the ProcessCameraProvider asynchronously, picks a
 * lens and calls bindCamera, which rebuilds the Preview and ImageCapture use cases and binds them.
 * takePicture depends on that binding and reports failure without it. The cameraProvider, camera
 * and imageCapture fields are the state shared by binding, capture and the resume check. When this
 * object observes a lifecycle, resume schedules a one-shot check 250 ms later that rebinds if the
 * camera is closed or in error, and pause cancels that check.
 */
package com.zalnevan.exampaper.module.detail.errorclct.helper

import android.content.Context
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zalnevan.exampaper.R
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.RandomUtils
import logging.AppLog
import storage.AppDirs
import java.io.File

class ExamBeldaNorPacket(
    private val mContext: Context,
    private val parentFrag: KiiBaseActivity<*>,
    private val mPreviewView: PreviewView
) : LifecycleObserver {

    /**
     * The hashCode suffix lets log lines from several instances be told apart.
     */
    private val logTag = "CameraPreviewPacket-${hashCode()}"

    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * This is the lens used by the next bind, and it also decides whether captured images are
     * mirrored.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK

    /**
     * The resume and pause callbacks set this, and the delayed camera check rebinds only while it
     * is true.
     */
    var isResumed: Boolean = false

    var preview: Preview? = null
    /**
     * The mode is kept apart from imageCapture so that a mode chosen before binding, or before a
     * rebind, is applied to each newly built ImageCapture.
     */
    private var flashMode: Int = ImageCapture.FLASH_MODE_OFF

    private fun hasBackCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    /**
     * Once a provider is held this does nothing, so repeated calls do not rebind. The listener
     * runs on the main thread. It prefers the back lens, then the front, and still requests the
     * back lens when neither is reported.
     */
    fun initCamera() {
        if (cameraProvider != null) {
            return
        }
        val cameraProviderFuture = ProcessCameraProvider.getInstance(mContext)
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            lensFacing = if (hasBackCamera()) {
                CameraSelector.LENS_FACING_BACK
            } else if(hasFrontCamera()) {
                CameraSelector.LENS_FACING_FRONT
            } else {
                CameraSelector.LENS_FACING_BACK
            }
            bindCamera()
        }, ContextCompat.getMainExecutor(mContext))
    }

    val isFlashEnabled: Boolean
        get() = flashMode != ImageCapture.FLASH_MODE_OFF

    /**
     * Maps the current mode to an icon and a label. 0 and 1 are CameraX's FLASH_MODE_AUTO and
     * FLASH_MODE_ON and both use the open icon. FLASH_MODE_OFF and any other value get the closed
     * icon.
     */
    val flashModeDisplay: Pair<Int, String>
        get() {
            return when(flashMode) {
                0 -> Pair(R.mipmap.camera_preview_flash_open, "自动")
                1 -> Pair(R.mipmap.camera_preview_flash_open, "开启")
                else -> Pair(R.mipmap.camera_preview_flash_close, "关闭")
            }
        }

    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null

    private fun unbindCamera() {
        cameraProvider?.unbindAll()
        cameraProvider?.let {
            removeStateObserver(camera?.cameraInfo)
        }
    }

    private fun removeStateObserver(cameraInfo: CameraInfo?) {
        cameraInfo?.cameraState?.removeObservers(parentFrag)
    }

    /**
     * Stores the mode for later binds and, if a capture use case already exists, applies it at
     * once.
     */
    fun setFlashMode(mode: Int) {
        flashMode = mode
        imageCapture?.setFlashMode(flashMode)
    }

    /**
     * Returns silently until the provider has arrived. Each call builds fresh 4:3 use cases with
     * the display's current rotation, so calling it again after a rotation or lens change picks
     * those up.
     */
    private fun bindCamera() {
        val localCameraProvider = cameraProvider?: return
        val rotation = mPreviewView.display.rotation
        val cameraTypeSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        val newPreview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation)
            .build()
        preview = newPreview
        val newImageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation)
            .setFlashMode(flashMode)
            .build()
        imageCapture = newImageCapture
        // Everything is unbound and the old camera's state observers are removed first, so the
        // previous use cases and observers do not stay attached next to the new ones.
        localCameraProvider.unbindAll()
        removeStateObserver(camera?.cameraInfo)
        try {
            // Binding to parentFrag lets CameraX open and close the camera with that lifecycle.
            // The surface provider and the state observer are attached only after a successful
            // bind. If binding throws, camera keeps its previous value.
            camera = localCameraProvider.bindToLifecycle(parentFrag, cameraTypeSelector, newPreview, newImageCapture)
            preview?.setSurfaceProvider(mPreviewView.surfaceProvider)
            observeCameraState(camera?.cameraInfo)
        } catch (exc: Throwable) {
            // Binding failures are logged
            AppLog.e(logTag, "bind camera failed: ${exc.message}")
        }
    }

    private fun observeCameraState(cameraInfo: CameraInfo?) {
        cameraInfo?.cameraState?.observe(parentFrag) {
            logCameraState(it)
        }
    }

    private fun logCameraState(cameraState: CameraState) {
        AppLog.e(logTag, "CameraState: $cameraState, error: ${cameraState.error?.code}")
    }

    /**
     * When no ImageCapture is bound or no capture directory exists, the callback gets false and
     * null at once, on the calling thread. Otherwise it runs later on the main thread, with the
     * saved file on success or with false and null on error.
     */
    fun takePicture(callback: Function2<Boolean, File?, Unit>) {
        AppLog.e(logTag, "startToCaptureImage")

        val imageFile = createImageFile()
        if (imageCapture == null || imageFile == null) {
            return callback.invoke(false, null)
        }
        val metadata = ImageCapture.Metadata().apply {
            // Invert Horizontal concat when CameraSelector.LENS_FACING_FRONT
            isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
        }
        val outputOptions = ImageCapture.OutputFileOptions.Builder(imageFile)
            .setMetadata(metadata)
            .build()
        imageCapture?.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(mContext),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    callback(true, imageFile)
                }
                override fun onError(exc: ImageCaptureException) {
                    AppLog.e(logTag, "image capture error: ${exc.message}")
                    callback(false, null)
                }
            })
    }

    /**
     * This only builds a path, and ImageCapture writes the file. The name is the current
     * milliseconds, an underscore, RandomUtils.randomString(2) and the extension, so two captures
     * in the same millisecond get different names only if their random parts differ.
     */
    private fun createImageFile(extension: String = ".jpg"): File? {
        val fileDir = AppDirs.getCaptureDir()?: return null
        val fileName = "${System.currentTimeMillis()}_${RandomUtils.randomString(2)}${extension}"
        return File(fileDir, fileName)
    }

    /**
     * Rebinds only when a provider exists, the owner is still resumed and a bound camera reports
     * CLOSED or an error. A null camera or state leaves things unchanged.
     */
    private val cameraCheckTask = Runnable {
        val localCameraProvider = cameraProvider
        if (localCameraProvider == null) {
            return@Runnable
        }

        val cameraState = camera?.cameraInfo?.cameraState?.value
        if (isResumed
            && cameraState != null
            && (cameraState.type == CameraState.Type.CLOSED || cameraState.error != null)
        ) {
            bindCamera()
        }
    }

    private fun scheduleCameraCheck() {
        // The check is one-shot: it runs once 250 ms after each resume and does not reschedule
        // itself.
        parentFrag.postRunnableDelayed(cameraCheckTask, 250L)
    }

    private fun cancelCameraCheck() {
        parentFrag.removeRunnable(cameraCheckTask)
    }

    /**
     * These callbacks fire only when the instance is registered as an observer on a lifecycle.
     * Pause clears isResumed and removes the pending check so it cannot rebind while paused.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        AppLog.e(logTag, "onResume")
        isResumed = true
        scheduleCameraCheck()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        AppLog.e(logTag, "onPause")
        isResumed = false
        cancelCameraCheck()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifecycleDestroy() {

    }
}

// Device stand-in for CameraX (androidx.camera is not in this build): the camera provider of a device
// with one back camera. Use cases bound to a lifecycle owner stay bound until unbindAll or the owner's
// destruction; a bound ImageAnalysis gets a frame about once a second while the owner is resumed.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.StandInCamera
import androidx.camera.core.UseCase
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.Timer
import java.util.concurrent.Executor
import kotlin.concurrent.timer

class ProcessCameraProvider private constructor() {

    private val bound = mutableListOf<UseCase>()
    private var camera: StandInCamera? = null
    private var owner: LifecycleOwner? = null
    private var frameClock: Timer? = null

    private val ownerObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            unbindAll()
        }
    }

    fun hasCamera(cameraSelector: CameraSelector): Boolean =
        cameraSelector.lensFacing == CameraSelector.LENS_FACING_BACK

    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase?): Camera {
        require(hasCamera(cameraSelector)) { "No available camera can be found" }
        if (owner !== lifecycleOwner) {
            unbindAll()
            owner = lifecycleOwner
            lifecycleOwner.lifecycle.addObserver(ownerObserver)
        }
        val camera = camera ?: StandInCamera().also { camera = it }
        useCases.filterNotNull().forEach { it.bound = true; bound += it }
        if (bound.any { it is ImageAnalysis } && frameClock == null) {
            frameClock = timer("camera-standin-frames", daemon = true, initialDelay = 300, period = 1000) {
                if (owner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
                    bound.toList().filterIsInstance<ImageAnalysis>().forEach { it.deliverFrame() }
                }
            }
        }
        return camera
    }

    fun unbindAll() {
        frameClock?.cancel()
        frameClock = null
        bound.forEach { it.bound = false }
        bound.clear()
        owner?.lifecycle?.removeObserver(ownerObserver)
        owner = null
        camera?.cameraState?.value = CameraState(CameraState.Type.CLOSED)
        camera = null
    }

    companion object {
        private var instance: ProcessCameraProvider? = null

        @JvmStatic
        fun getInstance(context: Context): ProviderFuture =
            ProviderFuture(instance ?: ProcessCameraProvider().also { instance = it })
    }

    /** The provider, ready at once (the members of ListenableFuture that callers use). */
    class ProviderFuture(private val provider: ProcessCameraProvider) {
        fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)

        fun get(): ProcessCameraProvider = provider
    }
}

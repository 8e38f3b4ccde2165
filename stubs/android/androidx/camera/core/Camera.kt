// Device stand-in for CameraX (androidx.camera is not in this build): a bound camera and its state.
package androidx.camera.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface Camera {
    val cameraInfo: CameraInfo
}

interface CameraInfo {
    val cameraState: LiveData<CameraState>
}

class CameraState(val type: Type, val error: StateError? = null) {

    enum class Type { PENDING_OPEN, OPENING, OPEN, CLOSING, CLOSED }

    class StateError(val code: Int)

    override fun toString(): String = "CameraState{type=$type, error=${error?.code}}"
}

/** The one back camera the stand-in device has; open while bound. */
internal class StandInCamera : Camera, CameraInfo {
    override val cameraInfo: CameraInfo get() = this
    override val cameraState = MutableLiveData(CameraState(CameraState.Type.OPEN))
}

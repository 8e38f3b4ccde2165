// Device stand-in for CameraX (androidx.camera is not in this build): the preview use case; its
// surface (a PreviewView) is shown what the lens sees.
package androidx.camera.core

import java.io.File

class Preview private constructor() : UseCase() {

    /** The preview's display (PreviewView) takes each frame the camera sees. */
    fun interface SurfaceProvider {
        fun onSurfaceRequested(scene: File?)
    }

    private var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
        if (bound) provider?.onSurfaceRequested(CameraStandIn.sceneFile())
    }

    class Builder {
        fun setTargetAspectRatio(aspectRatio: Int): Builder = this

        fun setTargetRotation(rotation: Int): Builder = this

        fun build(): Preview = Preview()
    }
}

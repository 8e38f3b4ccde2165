// Device stand-in for CameraX (androidx.camera is not in this build): what can be bound to a camera.
package androidx.camera.core

abstract class UseCase {
    /** Set by the provider while the use case is bound. */
    internal open var bound: Boolean = false
}

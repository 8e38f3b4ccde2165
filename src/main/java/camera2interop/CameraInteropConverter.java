package camera2interop;

import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.internal.Camera2CameraCaptureFailure;
import androidx.camera.camera2.internal.Camera2CameraCaptureResult;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;

/**
 * Converters for various camera-core and camera2 interop classes.
 */
@RequiresApi(21)
public final class CameraInteropConverter {

    /**
     * Converts a {@link CameraCaptureFailure} to a {@link CaptureFailure}.
     *
     * @param cameraCaptureFailure The camera capture failure
     * @return The corresponding CaptureFailure.
     */
    @Nullable
    public static CaptureFailure toCaptureFailure(
            @NonNull CameraCaptureFailure cameraCaptureFailure) {
        // Only Camera2CameraCaptureFailure instances yield a CaptureFailure; any other implementation gives null, so
        // callers must check.
        CaptureFailure captureFailure = null;
        if (cameraCaptureFailure instanceof Camera2CameraCaptureFailure) {
            captureFailure = ((Camera2CameraCaptureFailure) cameraCaptureFailure).getCaptureFailure();
        }
        return captureFailure;
    }

    /**
     * Converts a {@link CameraCaptureResult} to a {@link CaptureResult}.
     *
     * @param cameraCaptureResult The camera capture result
     * @return The corresponding CaptureResult.
     */
    @Nullable
    public static CaptureResult toCaptureResult(@Nullable CameraCaptureResult cameraCaptureResult) {
        CaptureResult captureResult = null;
        // A null argument fails instanceof as well, so null in gives null out.
        if (cameraCaptureResult instanceof Camera2CameraCaptureResult) {
            captureResult = ((Camera2CameraCaptureResult) cameraCaptureResult).getCaptureResult();
        }
        return captureResult;
    }
}

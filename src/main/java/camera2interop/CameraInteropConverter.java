package camera2interop;

import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.internal.h_2;
import androidx.camera.camera2.internal.i_2;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.p_2;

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
        // Only h_2 instances yield a CaptureFailure; any other implementation gives null, so
        // callers must check.
        CaptureFailure captureFailure = null;
        if (cameraCaptureFailure instanceof h_2) {
            captureFailure = ((h_2) cameraCaptureFailure).b();
        }
        return captureFailure;
    }

    /**
     * Converts a {@link p_2} to a {@link CaptureResult}.
     *
     * @param cameraCaptureResult The camera capture result
     * @return The corresponding CaptureResult.
     */
    @Nullable
    public static CaptureResult toCaptureResult(@Nullable p_2 cameraCaptureResult) {
        CaptureResult captureResult = null;
        // A null argument fails instanceof as well, so null in gives null out.
        if (cameraCaptureResult instanceof i_2) {
            captureResult = ((i_2) cameraCaptureResult).h();
        }
        return captureResult;
    }
}

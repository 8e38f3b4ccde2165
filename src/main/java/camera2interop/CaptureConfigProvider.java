package camera2interop;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.CaptureConfig;

/**
 * Supplies optional configurations; every hook returns null unless overridden.
 */
@RequiresApi(21)
public abstract class CaptureConfigProvider {
    /**
     * Returns the preview configuration, or null.
     *
     * @return The configuration
     */
    @Nullable
    public CaptureConfig getPreviewConfig() {
        // Null means this provider adds no configuration of this kind; ConfigGroups drops nulls,
        // so a hook left unoverridden contributes nothing.
        return null;
    }

    /**
     * Returns the image capture configuration, or null.
     *
     * @return The configuration
     */
    @Nullable
    public CaptureConfig getImageCaptureConfig() {
        return null;
    }

    /**
     * Returns the image analysis configuration, or null.
     *
     * @return The configuration
     */
    @Nullable
    public CaptureConfig getImageAnalysisConfig() {
        return null;
    }

    /**
     * Returns the video configuration, or null.
     *
     * @return The configuration
     */
    @Nullable
    public CaptureConfig getVideoConfig() {
        return null;
    }
}

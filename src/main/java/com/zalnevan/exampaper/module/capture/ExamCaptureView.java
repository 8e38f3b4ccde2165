package com.zalnevan.exampaper.module.capture;

import capture.CaptureParams;

import com.zalnevan.exampaper.module.imgpicker.ExamImagePickerActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ExamCaptureView {
    /**
     * Params may be null, so implementations must also work when none have been set.
     */
    void setCaptureParams(@Nullable CaptureParams params);

    void startCapture();

    void stopCapture();

    void switchCamera();

    void toggleFlash();

    boolean isCameraReady();

    void openImagePicker(@NotNull ExamImagePickerActivity.ImagePickerParams pickerParams);
}

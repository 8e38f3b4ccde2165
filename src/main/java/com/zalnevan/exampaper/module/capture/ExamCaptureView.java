/*
 * Declares the callbacks a capture screen implements. Each default method only forwards to an
 * abstract one, so an implementer supplies result handling, fragment display, image picking,
 * finishing and the permission dialog.
 */
package com.zalnevan.exampaper.module.capture;

import capture.CaptureParams;

import com.zalnevan.exampaper.module.imgpicker.ExamImagePickerActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ExamCaptureView {
    void onCaptureResult(@Nullable CaptureParams params);

    boolean isCaptureFragmentShown();

    void showCaptureFragment();

    void openImagePicker();

    void launchImagePicker(@NotNull ExamImagePickerActivity.ImagePickerParams pickerParams);

    /**
     * Overload taking parameters; the no-argument openImagePicker stays abstract and separate, so
     * both paths need an implementation.
     */
    default void openImagePicker(@NotNull ExamImagePickerActivity.ImagePickerParams pickerParams) {
        launchImagePicker(pickerParams);
    }

    void finishCapture();

    void showPermissionDialog();

    default void exitCapture() {
        finishCapture();
    }

    /** The camera can't start without its permission: ask for it. */
    default void onCaptureReady() {
        showPermissionDialog();
    }

    default void onPreviewFlowComplete(@NotNull CaptureParams params) {
        onCaptureResult(params);
    }
}

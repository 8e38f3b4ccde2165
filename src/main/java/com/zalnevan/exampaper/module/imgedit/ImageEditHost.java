/*
 * Declares what an image-editing host offers its fragments: setting or clearing the scan file,
 * requesting more page captures, toggling edit mode, and switching between fragment types with or
 * without animation.
 */
package com.zalnevan.exampaper.module.imgedit;

import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity;
import com.zalnevan.exampaper.module.imgedit.objects.ImageEditFragmentType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ImageEditHost {

    /**
     * Unlike the fragment-type arguments below, the scan file is annotated Nullable.
     */
    void setScanFile(@Nullable ExamScanFileEntity scanFileEntity);

    void captureMorePages();

    void switchToFragment(@NotNull ImageEditFragmentType to, boolean animate);

    void setEditMode(boolean flag);

    void showFragment(@NotNull ImageEditFragmentType to);
}

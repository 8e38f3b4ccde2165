package com.zalnevan.exampaper.module.imgedit;

import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity;
import com.zalnevan.exampaper.module.imgedit.objects.ImageEditFragmentType;

import pj.d_2;
import pj.e_2;

public interface ImageEditHost {

    /**
     * Unlike the fragment-type arguments below, the scan file is annotated e_2.
     */
    void setScanFile(@e_2 ExamScanFileEntity scanFileEntity);

    void resetEditor();

    /**
     * showFragment takes no animate flag, only switchToFragment does.
     */
    void switchToFragment(@d_2 ImageEditFragmentType to, boolean animate);

    void setEditMode(boolean flag);

    void showFragment(@d_2 ImageEditFragmentType to);
}

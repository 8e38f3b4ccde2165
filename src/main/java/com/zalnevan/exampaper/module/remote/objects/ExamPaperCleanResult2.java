package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import p7.c_2;

import pj.e_2;

public final class ExamPaperCleanResult2 extends Object implements Serializable {
    /**
     * The key names base64 image data, so this holds encoded text, not a file path.
     */
    @c_2("image_base64")
    @e_2
    private String imageProcessed;

    @e_2
    public final String getImageProcessed() {
        return imageProcessed;
    }

    public final void setImageProcessed(@e_2 String imageProcessed) {
        this.imageProcessed = imageProcessed;
    }
}

package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import p7.c_2;

import pj.e_2;

/**
 * Serializable payload carrying a single content string, which may stay null.
 */
public final class ExamMarkingRequestDetl implements Serializable {

    @c_2("content")
    @e_2
    private String content;

    @e_2
    public final String getContent() {
        return this.content;
    }

    public final void setContent(@e_2 String content) {
        this.content = content;
    }
}

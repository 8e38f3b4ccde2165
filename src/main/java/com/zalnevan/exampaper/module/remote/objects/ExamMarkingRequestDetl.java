/*
 * Carries one nullable text field, which Gson maps to and from the JSON key content. Access is
 * through a plain getter and setter.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class ExamMarkingRequestDetl implements Serializable {

    @SerializedName("content")
    @Nullable
    private String content;

    @Nullable
    public final String getContent() {
        return this.content;
    }

    public final void setContent(@Nullable String content) {
        this.content = content;
    }
}

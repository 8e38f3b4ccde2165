/*
 * Minimal id and name pair that ExamQuestionData reuses for its course and for each entry of its
 * catalogs and kpoints lists.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * 简介: 题目公共实体（目录/课程）
 */
public final class ExamQuestionComm implements Serializable {
    /**
     * A String here, unlike the int ids of the poem classes, and null when the key is absent.
     */
    @Nullable
    @SerializedName("id")
    private String id;

    @Nullable
    @SerializedName("name")
    private String name;

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }
}

/*
 * Tag entry mapped by Gson, shaped like ExamPoemAuthor without dynasty: a description, an image
 * address stored as icon, a numeric id and a name.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * 简介: 古诗标签对象
 */
public final class ExamPoemTag implements Serializable {
    @Nullable
    @SerializedName("desc")
    private String desc;

    /**
     * Read from image_url, the same key that ExamPoemData stores as imageUrl.
     */
    @Nullable
    @SerializedName("image_url")
    private String icon;

    /**
     * Primitive int, so an absent id key reads as 0.
     */
    @SerializedName("id")
    private int id;

    @Nullable
    @SerializedName("name")
    private String name;

    @Nullable
    public final String getDesc() {
        return this.desc;
    }

    @Nullable
    public final String getIcon() {
        return this.icon;
    }

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setDesc(@Nullable String desc) {
        this.desc = desc;
    }

    public final void setIcon(@Nullable String icon) {
        this.icon = icon;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }
}

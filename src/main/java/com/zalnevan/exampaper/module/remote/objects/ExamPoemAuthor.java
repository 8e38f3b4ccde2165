/*
 * Author entry mapped by Gson from the author list response. Each field is read from the JSON key
 * in its SerializedName, so image_url lands in icon. The string fields stay null when their key is
 * missing.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * 简介: 古诗作者对象
 */
public final class ExamPoemAuthor implements Serializable {
    @Nullable
    @SerializedName("desc")
    private String desc;

    @Nullable
    @SerializedName("dynasty")
    private String dynasty;

    @Nullable
    @SerializedName("image_url")
    private String icon;

    /**
     * Primitive int, so a missing id key reads as 0; callers cannot tell an absent id from an id
     * of 0.
     */
    @SerializedName("id")
    private int id;

    @Nullable
    @SerializedName("name")
    private String name;

    @Nullable
    public final String getDesc() {
        return desc;
    }

    @Nullable
    public final String getDynasty() {
        return dynasty;
    }

    @Nullable
    public final String getIcon() {
        return icon;
    }

    public final int getId() {
        return id;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final void setDesc(@Nullable String desc) {
        this.desc = desc;
    }

    public final void setDynasty(@Nullable String dynasty) {
        this.dynasty = dynasty;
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

/*
 * Poem entry used in list results, mapped by Gson from the keys named in each SerializedName. Text
 * fields are nullable and stay null when a key is missing, while align and id are primitives that
 * fall back to 0. isAlignCenter turns the numeric align code into a layout flag, and the same
 * mapping is repeated by ExamPoemDetailResult for the detail view.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * 简介: 古诗对象
 */
public final class ExamPoemData implements Serializable {
    /**
     * Numeric layout code read by isAlignCenter, where only the value 1 counts as centered.
     */
    @SerializedName("align")
    private int align;

    @Nullable
    @SerializedName("author")
    private String author;

    /**
     * A String, while this class's own id is an int, so the two kinds of id cannot be compared
     * without conversion.
     */
    @Nullable
    @SerializedName("author_id")
    private String authorId;

    @Nullable
    @SerializedName("content")
    private String content;

    @Nullable
    @SerializedName("dynasty")
    private String dynasty;

    @SerializedName("id")
    private int id;

    @Nullable
    @SerializedName("image_url")
    private String imageUrl;

    @Nullable
    @SerializedName("title")
    private String title;

    public final int getAlign() {
        return this.align;
    }

    @Nullable
    public final String getAuthor() {
        return this.author;
    }

    @Nullable
    public final String getAuthorId() {
        return this.authorId;
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final String getDynasty() {
        return this.dynasty;
    }

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    /**
     * True only when align is exactly 1: a missing key leaves align at 0 and gives false, and any
     * other code, such as 2, also gives false.
     */
    public final boolean isAlignCenter() {
        return this.align == 1;
    }

    public final void setAlign(int align) {
        this.align = align;
    }

    public final void setAuthor(@Nullable String author) {
        this.author = author;
    }

    public final void setAuthorId(@Nullable String authorId) {
        this.authorId = authorId;
    }

    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    public final void setDynasty(@Nullable String dynasty) {
        this.dynasty = dynasty;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }
}

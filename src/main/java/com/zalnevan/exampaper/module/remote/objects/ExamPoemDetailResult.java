/*
 * Full detail of one poem, mapped by Gson from the detail response. It repeats the list entry's
 * fields except image_url and adds background, translate and two remark texts. The key remark_2 is
 * stored as analysis and remark_1 as appreciate, so editing either SerializedName swaps what those
 * getters return. isAlignCenter reads the same numeric align code as ExamPoemData, with 1 as the
 * only centered value.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * 简介: 古诗详情对象
 */
public final class ExamPoemDetailResult implements Serializable {
    @SerializedName("align")
    private int align;

    /**
     * Filled from remark_2, not remark_1; the key numbering runs opposite to the order in which
     * these two fields are declared.
     */
    @Nullable
    @SerializedName("remark_2")
    private String analysis;

    /**
     * Filled from remark_1, and null when the response has no such key.
     */
    @Nullable
    @SerializedName("remark_1")
    private String appreciate;

    @Nullable
    @SerializedName("author")
    private String author;

    @Nullable
    @SerializedName("author_id")
    private String authorId;

    @Nullable
    @SerializedName("background")
    private String background;

    @Nullable
    @SerializedName("content")
    private String content;

    @Nullable
    @SerializedName("dynasty")
    private String dynasty;

    /**
     * Primitive int that reads as 0 when the key is absent, while authorId is a nullable String.
     */
    @SerializedName("id")
    private int id;

    @Nullable
    @SerializedName("title")
    private String title;

    @Nullable
    @SerializedName("translate")
    private String translate;

    public final int getAlign() {
        return this.align;
    }

    @Nullable
    public final String getAnalysis() {
        return this.analysis;
    }

    @Nullable
    public final String getAppreciate() {
        return this.appreciate;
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
    public final String getBackground() {
        return this.background;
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
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getTranslate() {
        return this.translate;
    }

    /**
     * True only for align == 1; a missing align key leaves 0 and returns false, as does any other
     * code such as 2.
     */
    public final boolean isAlignCenter() {
        return this.align == 1;
    }

    public final void setAlign(int align) {
        this.align = align;
    }

    public final void setAnalysis(@Nullable String analysis) {
        this.analysis = analysis;
    }

    public final void setAppreciate(@Nullable String appreciate) {
        this.appreciate = appreciate;
    }

    public final void setAuthor(@Nullable String author) {
        this.author = author;
    }

    public final void setAuthorId(@Nullable String authorId) {
        this.authorId = authorId;
    }

    public final void setBackground(@Nullable String background) {
        this.background = background;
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

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final void setTranslate(@Nullable String translate) {
        this.translate = translate;
    }
}

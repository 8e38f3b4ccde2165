/*
 * One page of the poem list: Gson fills the entries of the page from data and the paging counters
 * from current_page, total_page and total.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * 简介: 古诗列表结果
 */
public final class ExamPoemListResult implements Serializable {
    /**
     * All three counters are primitive ints, so an absent key reads as 0 and a 0 alone does not
     * show whether the server sent the value.
     */
    @SerializedName("current_page")
    private int currentPage;

    /**
     * Null when the data key is absent, while an empty JSON array gives an empty list instead.
     */
    @Nullable
    @SerializedName("data")
    private List<ExamPoemData> data;

    @SerializedName("total_page")
    private int totalPage;

    /**
     * Filled from the key total; renaming the Java field keeps the mapping, while editing the
     * annotation changes which key is read.
     */
    @SerializedName("total")
    private int totalSize;

    public final int getCurrentPage() {
        return this.currentPage;
    }

    @Nullable
    public final List<ExamPoemData> getData() {
        return this.data;
    }

    public final int getTotalPage() {
        return this.totalPage;
    }

    public final int getTotalSize() {
        return this.totalSize;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public final void setData(@Nullable List<ExamPoemData> data) {
        this.data = data;
    }

    public final void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public final void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}

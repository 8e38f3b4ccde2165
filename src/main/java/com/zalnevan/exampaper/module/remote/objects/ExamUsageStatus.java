package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import p7.c_2;

public final class ExamUsageStatus implements Serializable {
    /**
     * Kept as an int flag and read through isLimited.
     */
    @c_2("limited")
    private int limited;

    @c_2("page_count")
    private int pageCount;

    /**
     * The key says duration_seconds, so 90 means a minute and a half.
     */
    @c_2("duration_seconds")
    private int usedDuration;

    @c_2("times")
    private int usedTimes;

    @c_2("words_count")
    private int usedWords;

    public final int getLimited() {
        return this.limited;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final int getUsedDuration() {
        return this.usedDuration;
    }

    public final int getUsedTimes() {
        return this.usedTimes;
    }

    public final int getUsedWords() {
        return this.usedWords;
    }

    /**
     * Only the exact value 1 counts as limited. The values 0, 2 and negatives all read as not
     * limited.
     */
    public final boolean isLimited() {
        boolean result;
        if (this.limited == 1) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public final void setLimited(int limited) {
        this.limited = limited;
    }

    public final void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public final void setUsedDuration(int usedDuration) {
        this.usedDuration = usedDuration;
    }

    public final void setUsedTimes(int usedTimes) {
        this.usedTimes = usedTimes;
    }

    public final void setUsedWords(int usedWords) {
        this.usedWords = usedWords;
    }
}

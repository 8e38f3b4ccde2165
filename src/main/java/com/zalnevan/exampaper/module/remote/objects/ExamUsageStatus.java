/*
 * Holds usage counters from a usage-status response. Gson fills them from differently named JSON
 * keys: page_count, duration_seconds into usedDuration, times into usedTimes, and words_count into
 * usedWords. Any absent key leaves its counter at 0.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ExamUsageStatus implements Serializable {
    @SerializedName("limited")
    private int limited;

    @SerializedName("page_count")
    private int pageCount;

    /**
     * Going by its JSON key, this value counts seconds, not minutes or milliseconds.
     */
    @SerializedName("duration_seconds")
    private int usedDuration;

    @SerializedName("times")
    private int usedTimes;

    @SerializedName("words_count")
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
     * Only the exact value 1 counts as limited. A value of 0, 2 or a negative number from the
     * server all yield false, while getLimited still returns the raw int.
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

/*
 * Holds one marked question as Gson fills it from the JSON keys named on each field. Callers read
 * it through getters, and isDone reduces the status code to a single finished check. Two setters
 * change the status and the answer text on this copy only. update merges in the marking fields of
 * the same question from a later poll, so one instance can be kept and refreshed rather than
 * replaced.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * 批改结果中的一道题。status: 1 请求中, 2 失败, 3 完成
 */
public final class ExamMarkingOneItem implements Serializable {
    @Nullable
    @SerializedName("uuid")
    private String uuid;

    @SerializedName("marked")
    private boolean marked;

    @SerializedName("correct")
    private boolean correct;

    @SerializedName("kind")
    private int kind;

    @Nullable
    @SerializedName("question")
    private String originalText;

    @Nullable
    @SerializedName("edited_text")
    private String editedText;

    @Nullable
    @SerializedName("answer")
    private String answerText;

    @Nullable
    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("status")
    private int status;

    @Nullable
    public final String getUuid() {
        return uuid;
    }

    public final boolean isMarked() {
        return marked;
    }

    public final boolean isCorrect() {
        return correct;
    }

    /**
     * Only status 3 counts; status 1 (still requested) and status 2 (failed) both give false.
     */
    public final boolean isDone() {
        return status == 3;
    }

    public final int getKind() {
        return kind;
    }

    @Nullable
    public final String getOriginalText() {
        return originalText;
    }

    @Nullable
    public final String getEditedText() {
        return editedText;
    }

    @Nullable
    public final String getAnswerText() {
        return answerText;
    }

    @Nullable
    public final String getImageUrl() {
        return imageUrl;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setResultContent(@Nullable String content) {
        this.answerText = content;
    }

    /**
     * Takes the marking state of the same question from a later poll.
     */
    public final void update(ExamMarkingOneItem other) {
        // The uuid, edited text, answer text and status stay as they were on this instance.
        this.marked = other.marked;
        this.correct = other.correct;
        this.kind = other.kind;
        this.originalText = other.originalText;
        this.imageUrl = other.imageUrl;
    }
}

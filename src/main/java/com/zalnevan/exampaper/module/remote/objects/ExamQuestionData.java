/*
 * Question record mapped by Gson: stem, answer and explanation text, a question id, difficulty and
 * similarity scores, and one course plus lists of catalogs and key points, all built from
 * ExamQuestionComm. One field, showAnswer, has no SerializedName and is set and read through its
 * own accessors. Nullable fields stay null when their key is missing, and the two float scores
 * fall back to 0.0.
 */
package com.zalnevan.exampaper.module.remote.objects;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * 简介: 题目解答信息
 */
public final class ExamQuestionData implements Serializable {
    @Nullable
    @SerializedName("answer")
    private String answerHtml;

    @Nullable
    @SerializedName("catalogs")
    private List<ExamQuestionComm> catalogs;

    @Nullable
    @SerializedName("course")
    private ExamQuestionComm course;

    /**
     * Primitive float, so an absent key reads as 0.0 and a JSON integer such as 3 is read as 3.0.
     */
    @SerializedName("difficulty")
    private float difficulty;

    @Nullable
    @SerializedName("explanation")
    private String explainHtml;

    /**
     * Filled from the key kpoints and null when that key is missing; each entry is an id and name
     * pair.
     */
    @Nullable
    @SerializedName("kpoints")
    private List<ExamQuestionComm> keyPoint;

    @Nullable
    @SerializedName("stem")
    private String problemHtml;

    /**
     * Mapped from the JSON key id and kept as a String, null when absent.
     */
    @Nullable
    @SerializedName("id")
    private String questionId;

    /**
     * A default Gson still maps this field by its own name, showAnswer, because Expose only takes
     * effect when the Gson instance is built with excludeFieldsWithoutExposeAnnotation; only with
     * that setting is the field skipped in both directions.
     */
    @Expose(deserialize = false, serialize = false)
    private boolean showAnswer;

    /**
     * Primitive float read from similarity, reading as 0.0 when the key is absent.
     */
    @SerializedName("similarity")
    private float similarity;

    @Nullable
    public final String getAnswerHtml() {
        return this.answerHtml;
    }

    @Nullable
    public final List<ExamQuestionComm> getCatalogs() {
        return this.catalogs;
    }

    @Nullable
    public final ExamQuestionComm getCourse() {
        return this.course;
    }

    public final float getDifficulty() {
        return this.difficulty;
    }

    @Nullable
    public final String getExplainHtml() {
        return this.explainHtml;
    }

    @Nullable
    public final List<ExamQuestionComm> getKeyPoint() {
        return this.keyPoint;
    }

    @Nullable
    public final String getProblemHtml() {
        return this.problemHtml;
    }

    @Nullable
    public final String getQuestionId() {
        return this.questionId;
    }

    public final boolean isShowAnswer() {
        return this.showAnswer;
    }

    public final float getSimilarity() {
        return this.similarity;
    }

    public final void setAnswerHtml(@Nullable String answerHtml) {
        this.answerHtml = answerHtml;
    }

    public final void setCatalogs(@Nullable List<ExamQuestionComm> catalogs) {
        this.catalogs = catalogs;
    }

    public final void setCourse(@Nullable ExamQuestionComm course) {
        this.course = course;
    }

    public final void setDifficulty(float difficulty) {
        this.difficulty = difficulty;
    }

    public final void setExplainHtml(@Nullable String explainHtml) {
        this.explainHtml = explainHtml;
    }

    public final void setKeyPoint(@Nullable List<ExamQuestionComm> keyPoint) {
        this.keyPoint = keyPoint;
    }

    public final void setProblemHtml(@Nullable String problemHtml) {
        this.problemHtml = problemHtml;
    }

    public final void setQuestionId(@Nullable String questionId) {
        this.questionId = questionId;
    }

    public final void setShowAnswer(boolean showAnswer) {
        this.showAnswer = showAnswer;
    }

    public final void setSimilarity(float similarity) {
        this.similarity = similarity;
    }
}

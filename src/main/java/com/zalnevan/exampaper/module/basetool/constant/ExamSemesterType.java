/*
 * Maps the two term codes to their labels and back. The getters are aliases over value and title,
 * and fromValue, fromCode and fromVolum share one lookup.
 */
package com.zalnevan.exampaper.module.basetool.constant;

import org.jetbrains.annotations.Nullable;

/**
 * 学期（册）类型。value 即文档表 semesterType 列与古诗册数参数（1 = 上册，2 = 下册）。
 */
public enum ExamSemesterType {
    SEMESTER_FIRST(1, "上册"),
    SEMESTER_SECOND(2, "下册");

    private final int value;
    private final String title;

    ExamSemesterType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    public int getValue() { return value; }

    public int getCode() { return value; }

    public int code() { return value; }

    public String getTitle() { return title; }

    public String getDisplayName() { return title; }

    public String displayName() { return title; }

    public String getLabel() { return title; }

    public String getTypeName() { return title; }

    public String getShowName() { return title; }

    @Nullable
    public static ExamSemesterType fromValue(int value) {
        for (ExamSemesterType type : values()) {
            if (type.value == value) return type;
        }
        return null;
    }

    @Nullable
    public static ExamSemesterType fromCode(int code) { return fromValue(code); }

    @Nullable
    public static ExamSemesterType fromVolum(int volum) { return fromValue(volum); }

    /**
     * Returns values() in declaration order: the first term, then the second.
     */
    public static ExamSemesterType[] all() { return values(); }
}

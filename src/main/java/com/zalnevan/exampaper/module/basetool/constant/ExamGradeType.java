/*
 * Maps grade codes to labels in both directions. Several getters alias the same value or title,
 * and fromValue, fromCode and fromGrade share one lookup.
 */
package com.zalnevan.exampaper.module.basetool.constant;

import org.jetbrains.annotations.Nullable;

/**
 * 年级类型。value 即文档表 gradeType 列与古诗年级参数（1 = 一年级 … 9 = 初三），0 为"其他"。
 */
public enum ExamGradeType {
    PRIMARY1(1, "一年级"),
    PRIMARY2(2, "二年级"),
    PRIMARY3(3, "三年级"),
    PRIMARY4(4, "四年级"),
    PRIMARY5(5, "五年级"),
    PRIMARY6(6, "六年级"),
    JUNIOR_1(7, "初一"),
    JUNIOR_2(8, "初二"),
    JUNIOR_3(9, "初三"),
    OTHER(0, "其他");

    private final int value;
    private final String title;

    ExamGradeType(int value, String title) {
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
    public static ExamGradeType fromValue(int value) {
        for (ExamGradeType type : values()) {
            if (type.value == value) return type;
        }
        return null;
    }

    @Nullable
    public static ExamGradeType fromCode(int code) { return fromValue(code); }

    @Nullable
    public static ExamGradeType fromGrade(int grade) { return fromValue(grade); }

    /**
     * Returns values() in declaration order, so OTHER, with code 0, comes last.
     */
    public static ExamGradeType[] all() { return values(); }
}

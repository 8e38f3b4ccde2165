/*
 * Maps subject codes to labels and back, with value getters and title getters as aliases. typeKey
 * lowercases the constant's name, e.g. YINYU gives "yinyu", so renaming a constant changes its key
 * even though its code stays the same.
 */
package com.zalnevan.exampaper.module.basetool.constant;

import org.jetbrains.annotations.Nullable;

/**
 * 科目类型。value 即文档表 subjectType 列保存的整数，0 为"其他"（未选科目的文档也归入其他）。
 */
public enum ExamSubjectType {
    SHUXUE(1, "数学"),
    YUWEN(2, "语文"),
    YINYU(3, "英语"),
    WULI(4, "物理"),
    HUAXUE(5, "化学"),
    SHENGWU(6, "生物"),
    DILI(7, "地理"),
    LISHI(8, "历史"),
    ZHENGZHI(9, "政治"),
    KEXUE(10, "科学"),
    OTHER(0, "其他");

    private final int value;
    private final String title;

    ExamSubjectType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    public int getValue() { return value; }

    public int getCode() { return value; }

    public int code() { return value; }

    public int getTypeId() { return value; }

    public String getTitle() { return title; }

    public String getDisplayName() { return title; }

    public String displayName() { return title; }

    public String getTypeName() { return title; }

    public String getShowName() { return title; }

    public String getSubjectName() { return title; }

    /** 按科目区分的存储键。 */
    public String typeKey() { return name().toLowerCase(); }

    @Nullable
    public static ExamSubjectType fromValue(int value) {
        for (ExamSubjectType type : values()) {
            if (type.value == value) return type;
        }
        return null;
    }

    @Nullable
    public static ExamSubjectType fromCode(int code) { return fromValue(code); }

    /**
     * Declaration order: codes 1 to 10 first, OTHER last.
     */
    public static ExamSubjectType[] all() { return values(); }
}

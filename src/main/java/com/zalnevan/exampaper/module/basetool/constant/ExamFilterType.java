/*
 * Three display modes, each with one key; getKey and getFileSuffix return the same string, which
 * has no leading dot, e.g. "black".
 */
package com.zalnevan.exampaper.module.basetool.constant;

/**
 * 图片显示模式：原图、黑白打印、彩色打印。key 用作滤镜/水印结果文件名的后缀部分。
 */
public enum ExamFilterType {
    ORIGIN_MODE("origin"),
    PRINT_BLACK("black"),
    PRINT_COLOR("color");

    private final String key;

    ExamFilterType(String key) {
        this.key = key;
    }

    public String getKey() { return key; }

    public String getFileSuffix() { return key; }
}

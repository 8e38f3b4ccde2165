/*
 * For each conversion, fixes the type string sent to the converter, the suffix of the result file
 * and the Chinese label. getType and getValue, getSuffix and obtainFileSuffix, and getDisplayName
 * and label are pairs of aliases over these three fields.
 */
package com.zalnevan.exampaper.module.basetool.constant;

/**
 * 文档转换类型。type（= value）是提交给转换接口的类型，也保存在文档的 convertType 列；
 * suffix 是转换结果文件的后缀。
 */
public enum ExamConvertType {
    /**
     * Suffixes include the leading dot, so they append directly: the base name "scan" with
     * PDF2WORD gives "scan.docx".
     */
    PDF2WORD("pdf2word", ".docx", "PDF转Word"),
    PDF2EXCEL("pdf2excel", ".xlsx", "PDF转Excel"),
    PDF2IMAGE("pdf2image", ".jpg", "PDF转图片"),
    PDF2LMAGE("pdf2longimage", ".jpg", "PDF转长图"),
    PDF2PPTX("pdf2pptx", ".pptx", "PDF转PPT"),
    IMG2WORD("img2word", ".docx", "图片转Word"),
    IMG2EXCEL("img2excel", ".xlsx", "图片转Excel"),
    IMG2PPTX("img2pptx", ".pptx", "图片转PPT");

    private final String type;
    private final String suffix;
    private final String displayName;

    ExamConvertType(String type, String suffix, String displayName) {
        this.type = type;
        this.suffix = suffix;
        this.displayName = displayName;
    }

    public String getType() { return type; }

    public String getValue() { return type; }

    public String getSuffix() { return suffix; }

    public String obtainFileSuffix() { return suffix; }

    public String getDisplayName() { return displayName; }

    public String label() { return displayName; }
}

/*
 * Fixed entries for a document's more-actions menu; each pairs a mipmap resource id with a Chinese
 * caption, and values() yields them in declaration order.
 */
package com.zalnevan.exampaper.module.basetool.constant;

import com.zalnevan.exampaper.R;

/**
 * 文档"更多"操作，列表项显示 icon 与 title。
 */
public enum ExamMoreOperator {
    RENAME(R.mipmap.exam_image_tools_rename, "重命名"),
    DELETE(R.mipmap.exam_image_tools_delete, "删除"),
    SAVE_TO_ALBUM(R.mipmap.exam_image_tools_save_to_album, "保存到相册"),
    SHARE_PICTURE(R.mipmap.exam_image_tools_share, "分享图片"),
    EXPORT_PDF(R.mipmap.exam_file_pdf_image, "导出PDF"),
    EXPORT_DOC(R.mipmap.exam_image_tools_word, "导出Word");

    private final int icon;
    private final String title;

    ExamMoreOperator(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() { return icon; }

    public String getTitle() { return title; }
}

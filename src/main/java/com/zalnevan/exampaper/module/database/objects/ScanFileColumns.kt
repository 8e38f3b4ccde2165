/*
 * Holds the string keys that ExamScanFileEntity uses both as Room column names and as Gson field
 * names; the entity extends this open class, which holds no state of its own.
 */
package com.zalnevan.exampaper.module.database.objects

open class ScanFileColumns {
    companion object {
        /**
         * Renaming a key changes the database column and the JSON key together, so existing rows
         * and saved JSON would no longer line up with the entity.
         */
        const val KEY_DOC_ID = "did"
        const val KEY_FILE_NAME = "name"
        const val KEY_PAPER_ID = "pid"
        const val KEY_FILE_COUNT = "fc"
        const val KEY_FILE_TYPE = "ft"

        const val KEY_CREATE_TIME = "ct"
        const val KEY_UPDATE_TIME = "ut"
        const val KEY_CLOUD_DIGEST = "cd"
        const val KEY_ORDER_NUM = "on"
        const val KEY_PROCESS_STATE = "pr"                          // 处理状态 (0 未处理、1 已处理)

        const val KEY_ORIGIN = "or"
        const val KEY_TITLE_LINE = "tl"
        const val KEY_TITLE_FROM = "tf"
        const val KEY_TITLE_TEXT = "tt"

        // 水印相关自定义字段
        const val KEY_WATERMARK_TEXT = "wt"
        const val KEY_WATERMARK_STYLE = "ws"
        const val KEY_WATERMARK_COLOR = "wc"
        const val KEY_WATERMARK_ALPHA = "wa"

        const val KEY_EXTRA_INFO = "ei"
        const val KEY_EJ = "ej"
        const val KEY_PM = "pm"
        const val KEY_AR = "ar"
        const val KEY_EN = "en"
        const val KEY_OE = "oe"
        const val KEY_PE = "pe"
        const val KEY_EE = "ee"
        const val KEY_CUID = "cuid"
        const val KEY_MV = "mv"
        const val KEY_CV = "cv"
        const val KEY_CSID = "csid"
        const val KEY_CET = "cet"
        const val KEY_TAG_1 = "t1"
        const val KEY_TAG_2 = "t2"
        const val KEY_TAG_3 = "t3"
        const val KEY_CP = "cp"
        const val KEY_PAPER_SIZE = "ps"


        const val KEY_ORIGIN_INDEX = "oi"
        /**
         * The KIND_ values equal the kind segments that ExamScanFileEntity writes into file names
         * such as <sid>_cut.jpg, although it builds those names from string literals rather than
         * from these constants.
         */
        const val KIND_ORIGIN = "origin"

        const val KIND_CUT = "cut"

        const val KIND_FILTER = "filter"

        const val KIND_WATERMARK = "wmark"

        const val KIND_PROC = "proc"

        const val KIND_EXTRA = "extra"
    }
}

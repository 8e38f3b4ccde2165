/*
 * Describes one selectable language, filled by Gson from the JSON keys named in each
 * @SerializedName and Serializable so it can go through Java serialization.
 */
package com.zalnevan.exampaper.module.basetool.objects

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * 语言选择
 */
class ExamLanguageData : Serializable {

    /**
     * 描述
     */
    @SerializedName("name")
    var name: String? = null

    /**
     * 语言key
     */
    @SerializedName("key")
    var key: String? = null

    /**
     * 语言编码，"auto" 表示自动
     */
    @SerializedName("code")
    var code: String? = null

    /**
     * 图标
     */
    @SerializedName("icon")
    var icon = 0

    @SerializedName("speaker")
    var speaker: String? = null

    /**
     * 百度使用
     * 语言编号
     */
    @SerializedName("baidu")
    var baidu: String? = null

    /**
     * 简体中文描述
     */
    @SerializedName("chinese")
    var chinese: String? = null

    /**
     * True only when code equals "auto" exactly; a null code or "AUTO" gives false.
     */
    fun isAuto(): Boolean {
        return "auto" == code
    }

}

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
    private  var name: String? = null

    /**
     * 语言key
     */
    @SerializedName("key")
    private  var key: String? = null

    /**
     * 语言编码，"auto" 表示自动
     */
    @SerializedName("code")
    private  var code: String? = null

    /**
     * 图标
     */
    @SerializedName("icon")
    private  var icon = 0

    @SerializedName("speaker")
    private  var speaker: String? = null

    /**
     * 百度使用
     * 语言编号
     */
    @SerializedName("baidu")
    private  var baidu: String? = null

    /**
     * 简体中文描述
     */
    @SerializedName("chinese")
    private  var chinese: String? = null

    fun getBaidu(): String? {
        return baidu
    }

    fun getChinese(): String? {
        return chinese
    }

    /**
     * isAuto compares this value against "auto".
     */
    fun getCode(): String? {
        return code
    }

    /**
     * Returns 0 when no icon was set or deserialized.
     */
    fun getIcon(): Int {
        return icon
    }

    fun getKey(): String? {
        return key
    }

    fun getName(): String? {
        return name
    }

    fun getSpeaker(): String? {
        return speaker
    }
    /**
     * This is an exact, case-sensitive match, so a null code or "Auto" does not count as
     * automatic.
     */
    fun isAuto(): Boolean {
        return "auto" == code
    }

    fun setBaidu(baidu: String?) {
        this.baidu = baidu
    }

    fun setChinese(chinese: String?) {
        this.chinese = chinese
    }

    fun setCode(code: String?) {
        this.code = code
    }

    fun setIcon(icon: Int) {
        this.icon = icon
    }

    fun setKey(key: String?) {
        this.key = key
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun setSpeaker(speaker: String?) {
        this.speaker = speaker
    }


}

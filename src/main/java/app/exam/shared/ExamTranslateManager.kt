/*
 * Holds the fixed language catalogues used for translation and speech, built once when the object
 * is first accessed, and hands them to callers. supportedLanguages is the main list of 19 entries,
 * each with a display name, a Chinese label, a code, a key, a speaker and an icon. speechLanguages
 * repeats its first ten codes as separate instances that also set a baidu value. autoLanguage and
 * classicalChinese sit outside both lists. getLanguageList puts autoLanguage in front of one list,
 * and findLanguage resolves a code against autoLanguage and supportedLanguages only.
 */
package app.exam.shared

import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.objects.ExamLanguageData

/**
 * 翻译语言管理
 */
object ExamTranslateManager {

    /**
     * This entry has code "auto" and sets no key or speaker. It is stored in neither list, so
     * callers reach it only through getAutoLanguage, getLanguageList and findLanguage.
     */
    private val autoLanguage: ExamLanguageData = ExamLanguageData().apply {
        name = "自动检测"
        chinese = "自动检测"
        code = "auto"
        icon = R.mipmap.exam_language_auto
    }

    // 支持的语言列表
    private val supportedLanguages = mutableListOf<ExamLanguageData>().apply {
        // Order matters here. The first entry, code "zh", is what getDefaultLanguage returns, and
        // getLanguageList keeps this order. When two entries share a code, find in findLanguage
        // yields the earlier one.
        add(ExamLanguageData().apply {
            name = "中文"
            chinese = "中文"
            code = "zh"
            key = "YOUR_APP_KEY_ZH"
            speaker = "xiaoyun"
            icon = R.mipmap.exam_language_chinese
        })
        add(ExamLanguageData().apply {
            name = "English"
            chinese = "英语"
            code = "en"
            key = "YOUR_APP_KEY_EN"
            speaker = "lydia"
            icon = R.mipmap.exam_language_english
        })
        add(ExamLanguageData().apply {
            name = "日本語"
            chinese = "日语"
            code = "jp"
            key = "YOUR_APP_KEY_JP"
            speaker = "tomoka"
            icon = R.mipmap.exam_language_japanese
        })
        add(ExamLanguageData().apply {
            name = "한국어"
            chinese = "韩语"
            code = "kor"
            key = "YOUR_APP_KEY_KOR"
            speaker = ""
            icon = R.mipmap.exam_language_korean
        })
        add(ExamLanguageData().apply {
            name = "Français"
            chinese = "法语"
            code = "fra"
            key = "YOUR_APP_KEY_FRA"
            speaker = ""
            icon = R.mipmap.exam_language_french
        })
        add(ExamLanguageData().apply {
            name = "Deutsch"
            chinese = "德语"
            code = "de"
            key = "YOUR_APP_KEY_DE"
            speaker = ""
            icon = R.mipmap.exam_language_german
        })
        add(ExamLanguageData().apply {
            name = "Português"
            chinese = "葡萄牙语"
            code = "pt"
            key = "YOUR_APP_KEY_PT"
            speaker = ""
            icon = R.mipmap.exam_language_portuguese
        })
        add(ExamLanguageData().apply {
            name = "Italiano"
            chinese = "意大利语"
            code = "it"
            key = "YOUR_APP_KEY_IT"
            speaker = ""
            icon = R.mipmap.exam_language_italian
        })
        add(ExamLanguageData().apply {
            name = "Español"
            chinese = "西班牙语"
            code = "spa"
            key = "YOUR_APP_KEY_SPA"
            speaker = ""
            icon = R.mipmap.exam_language_spanish
        })
        add(ExamLanguageData().apply {
            name = "русский"
            chinese = "俄语"
            code = "ru"
            key = "YOUR_APP_KEY_RU"
            speaker = ""
            icon = R.mipmap.exam_language_ussian
        })
        add(ExamLanguageData().apply {
            name = "ภาษาไทย"
            chinese = "泰语"
            code = "th"
            key = "YOUR_APP_KEY_TH"
            speaker = ""
            icon = R.mipmap.exam_language_thai
        })
        add(ExamLanguageData().apply {
            name = "粤语"
            chinese = "粤语"
            code = "yue"
            key = "YOUR_APP_KEY_YUE"
            speaker = ""
            // This entry reuses the Chinese icon resource instead of having an icon of its own.
            icon = R.mipmap.exam_language_chinese
        })
        add(ExamLanguageData().apply {
            name = "Tiếng Việt"
            chinese = "越南语"
            code = "vie"
            key = "YOUR_APP_KEY_VIE"
            speaker = "tien"
            icon = R.mipmap.exam_language_vietnamese
        })
        add(ExamLanguageData().apply {
            name = "Pilipino"
            chinese = "菲律宾语"
            code = "fil"
            key = "YOUR_APP_KEY_FIL"
            speaker = "tala"
            icon = R.mipmap.exam_language_filipino
        })
        add(ExamLanguageData().apply {
            name = "Melayu"
            chinese = "马来语"
            code = "may"
            key = "YOUR_APP_KEY_MAY"
            speaker = "farah"
            icon = R.mipmap.exam_language_malaysian
        })
        add(ExamLanguageData().apply {
            name = "عربي"
            chinese = "阿拉伯语"
            code = "ara"
            key = "YOUR_APP_KEY_ARA"
            speaker = ""
            icon = R.mipmap.exam_language_arabic
        })
        add(ExamLanguageData().apply {
            name = "Indonesia"
            chinese = "印尼语"
            code = "id"
            key = "YOUR_APP_KEY_ID"
            speaker = "indah"
            icon = R.mipmap.exam_language_indonesian
        })
        add(ExamLanguageData().apply {
            name = "हिन्दी"
            chinese = "印地语（北印度）"
            code = "hi"
            key = "YOUR_APP_KEY_HI"
            speaker = ""
            icon = R.mipmap.exam_language_hindi
        })
        add(ExamLanguageData().apply {
            name = "\u1797\u17b6\u179f\u17b6\u1781\u17d2\u1798\u17c2\u179a"
            chinese = "高棉语"
            code = "hkm"
            key = "gaomianyu"
            speaker = ""
            icon = R.mipmap.exam_language_hkmer
        })
    }

    // 附带 baidu 语言类型的语言列表
    private val speechLanguages = mutableListOf<ExamLanguageData>().apply {
        // These entries are new objects, not shared with supportedLanguages. An edit to an entry
        // in one list, such as its key or speaker, must be repeated in the other to keep the ten
        // shared codes consistent.
        add(ExamLanguageData().apply {
            name = "中文"
            chinese = "中文"
            code = "zh"
            key = "YOUR_APP_KEY_ZH"
            speaker = "xiaoyun"
            icon = R.mipmap.exam_language_chinese
            baidu = "CHN_ENG"
        })
        add(ExamLanguageData().apply {
            name = "English"
            chinese = "英语"
            code = "en"
            key = "YOUR_APP_KEY_EN"
            speaker = "lydia"
            icon = R.mipmap.exam_language_english
            baidu = "ENG"
        })
        add(ExamLanguageData().apply {
            name = "日本語"
            chinese = "日语"
            code = "jp"
            key = "YOUR_APP_KEY_JP"
            speaker = "tomoka"
            icon = R.mipmap.exam_language_japanese
            baidu = "JAP"
        })
        add(ExamLanguageData().apply {
            name = "한국어"
            chinese = "韩语"
            code = "kor"
            key = "YOUR_APP_KEY_KOR"
            speaker = ""
            icon = R.mipmap.exam_language_korean
            baidu = "KOR"
        })
        add(ExamLanguageData().apply {
            name = "Français"
            chinese = "法语"
            code = "fra"
            key = "YOUR_APP_KEY_FRA"
            speaker = ""
            icon = R.mipmap.exam_language_french
            baidu = "FRE"
        })
        add(ExamLanguageData().apply {
            name = "Deutsch"
            chinese = "德语"
            code = "de"
            key = "YOUR_APP_KEY_DE"
            speaker = ""
            icon = R.mipmap.exam_language_german
            baidu = "GER"
        })
        add(ExamLanguageData().apply {
            name = "Português"
            chinese = "葡萄牙语"
            code = "pt"
            key = "YOUR_APP_KEY_PT"
            speaker = ""
            icon = R.mipmap.exam_language_portuguese
            baidu = "POR"
        })
        add(ExamLanguageData().apply {
            name = "Italiano"
            chinese = "意大利语"
            code = "it"
            key = "YOUR_APP_KEY_IT"
            speaker = ""
            icon = R.mipmap.exam_language_italian
            baidu = "ITA"
        })
        add(ExamLanguageData().apply {
            name = "Español"
            chinese = "西班牙语"
            code = "spa"
            key = "YOUR_APP_KEY_SPA"
            speaker = ""
            icon = R.mipmap.exam_language_spanish
            baidu = "SPA"
        })
        add(ExamLanguageData().apply {
            name = "русский"
            chinese = "俄语"
            code = "ru"
            key = "YOUR_APP_KEY_RU"
            speaker = ""
            icon = R.mipmap.exam_language_ussian
            baidu = "RUS"
        })
    }

    /**
     * Only name, chinese and code are set. It belongs to neither list, so findLanguage("wyw")
     * returns null, and callers must fetch it through getClassicalChinese.
     */
    private val classicalChinese = ExamLanguageData().apply {
        name = "wyw"
        chinese = "文言文"
        code = "wyw"
    }

    fun getAutoLanguage(): ExamLanguageData {
        return autoLanguage
    }

    /**
     * With the current 19 entries this returns the "zh" entry; first() would throw
     * NoSuchElementException if the list were empty.
     */
    fun getDefaultLanguage(): ExamLanguageData {
        return supportedLanguages.first()
    }

    /**
     * Returns the backing mutable list itself, typed as List, so every call gets the same entry
     * objects rather than a copy.
     */
    fun getSpeechLanguages(): List<ExamLanguageData> {
        return speechLanguages
    }

    /**
     * Like getSpeechLanguages, this returns the backing list and not a copy.
     */
    fun getLanguages(): List<ExamLanguageData> {
        return supportedLanguages
    }

    /**
     * A new ArrayList is built on each call, so callers can add or remove items without touching
     * the catalogues, but the entries inside are the shared instances. With autoDetect false the
     * result has 20 items: autoLanguage followed by the 19 supported ones. With true it has 11.
     */
    fun getLanguageList(autoDetect: Boolean = false): List<ExamLanguageData> {
        val dataList = ArrayList<ExamLanguageData>()
        dataList.add(autoLanguage)
        if (autoDetect) {
            dataList.addAll(speechLanguages)
        } else {
            dataList.addAll(supportedLanguages)
        }
        return dataList
    }

    /**
     * 查询语言
     */
    fun findLanguage(code: String?): ExamLanguageData? {
        // Null and "" both return null before any lookup, so an empty code is never matched
        // against an entry.
        if (code.isNullOrEmpty()) return null
        // This check comes before the list search because autoLanguage is not in
        // supportedLanguages; "auto" returns that single shared instance.
        if (code == autoLanguage.code) return autoLanguage
        // Only supportedLanguages is searched. For a code such as "en" the result is the
        // supportedLanguages instance, not the speechLanguages one that sets baidu. Codes that
        // match no entry, such as "wyw", yield null.
        return supportedLanguages.find { it.code == code }
    }

    fun getClassicalChinese(): ExamLanguageData {
        return classicalChinese
    }

}

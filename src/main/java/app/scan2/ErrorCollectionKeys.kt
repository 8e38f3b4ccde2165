/*
 * Builds numbered names for error-collection sets and keeps per-subject counters and one-time
 * guide flags in PrefsStore.
 */
package app.scan2

import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import java.text.DecimalFormat
import prefs.PrefsStore

/**
 * PrefsStore 键常量
 */
object ErrorCollectionKeys {

    const val prefixKey: String = "errorc_prefix_"            // 集合编号专用 key 前缀
    /**
     * Pads to at least three digits: 7 becomes 007, while 1234 stays 1234.
     */
    val sequenceFormat: DecimalFormat = DecimalFormat("000")
    const val guideShownKey: String = "errorc_guide_showed"
    const val handShownKey: String = "errorc_handc_showed"

    /** 生成集合名称：科目 + "错题收集" + 年级 + 学期 + 三位序号 */
    fun buildCollectionName(st: ExamSubjectType, type: ExamGradeType?, type1: ExamSemesterType?): String {
        // Each call consumes a sequence number, even if the name is later discarded. When the
        // grade is null, the semester is left out even if one is given.
        val sequence = nextSequence(st)
        return if (type == null) {
            "${st.displayName()}错题收集${sequenceFormat.format(sequence)}"
        } else if (type1 == null) {
            "${st.displayName()}错题收集${type.displayName()}${sequenceFormat.format(sequence)}"
        } else {
            "${st.displayName()}错题收集${type.displayName()}${type1.displayName()}${sequenceFormat.format(sequence)}"
        }
    }

    /** 获取并递增科目级序号 */
    fun nextSequence(type: ExamSubjectType): Int {
        val key = prefixKey + type.typeKey()
        val last = PrefsStore.getInt(key)
        // A stored value of zero or less restarts at 1. A stored 5 yields 6, which is saved under
        // that subject's key.
        val sequence = if (last <= 0) 1 else last + 1
        PrefsStore.putInt(key, sequence)
        return sequence
    }

    fun isGuideShown(): Boolean = PrefsStore.getBoolean(guideShownKey)
    fun isHandShown(): Boolean = PrefsStore.getBoolean(handShownKey)

    /**
     * These flags are only ever set to true here; nothing in this object clears them.
     */
    fun markGuideShown() {
        PrefsStore.putBoolean(guideShownKey, true)
    }

    fun markHandShown() {
        PrefsStore.putBoolean(handShownKey, true)
    }
}

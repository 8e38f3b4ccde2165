/*
 * Plain privilege holder: a title and two resource ids, 0 unset.
 */
package com.zalnevan.exampaper.module.uservip.objects

/**
 * 会员特权：标题、图标、大图。
 */
class ExamPrivilegeData {
    var title: String? = null
    var iconRes: Int = 0
    var imageRes: Int = 0
}

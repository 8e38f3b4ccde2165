/*
 * Plain holder for one praise image resource id, 0 when unset.
 */
package com.zalnevan.exampaper.module.uservip.objects

/**
 * 用户好评图片。
 */
class ExamUserPraiseData {
    var imageRes: Int = 0
}

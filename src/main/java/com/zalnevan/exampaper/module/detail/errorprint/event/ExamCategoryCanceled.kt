package com.zalnevan.exampaper.module.detail.errorprint.event

/**
 * Print selection on a subject tab was cancelled; typeId is the subject's.
 */
class ExamCategoryCanceled(val typeId: Int)

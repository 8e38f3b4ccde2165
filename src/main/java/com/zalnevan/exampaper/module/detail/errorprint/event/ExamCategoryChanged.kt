package com.zalnevan.exampaper.module.detail.errorprint.event

/**
 * The grade/semester filter of a subject tab changed; typeId is the subject's.
 */
class ExamCategoryChanged(val typeId: Int)

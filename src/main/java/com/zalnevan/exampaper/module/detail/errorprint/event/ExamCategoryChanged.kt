package com.zalnevan.exampaper.module.detail.errorprint.event

/** The grade/semester filter of the subject page [typeId] changed. */
class ExamCategoryChanged(val typeId: Int)

package com.zalnevan.exampaper.module.detail.errorprint.event

/** Print selection on the subject page [typeId] was cancelled. */
class ExamCategoryCanceled(val typeId: Int)

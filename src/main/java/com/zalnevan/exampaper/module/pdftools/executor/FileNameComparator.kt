package com.zalnevan.exampaper.module.pdftools.executor

import java.io.File
import java.util.Comparator

/**
 * Orders page files by the number after the last "_", then by name.
 */
class FileNameComparator : Comparator<File> {
    override fun compare(o1: File, o2: File): Int {
        return compareValuesBy(o1, o2, { it.nameWithoutExtension.substringAfterLast('_').toIntOrNull() ?: Int.MAX_VALUE }, { it.name })
    }
}

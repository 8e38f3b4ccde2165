package com.zalnevan.exampaper.module.pdftools.executor

import java.io.File
import java.util.Comparator

/**
 * Compares bare file names with String ordering, character by character, not by page number.
 */
class FileNameComparator : Comparator<File> {
    override fun compare(o1: File, o2: File): Int {
        return compareValues(o1.name, o2.name)
    }
}

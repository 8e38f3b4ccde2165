/*
 * Orders files by plain string comparison of their names, so "p_10" sorts before "p_2".
 */
package com.zalnevan.exampaper.module.pdftools.executor

import java.io.File
import java.util.Comparator

class FileNameComparator2 : Comparator<File> {
    override fun compare(o1: File, o2: File): Int {
        return compareValues(o1.name, o2.name)
    }
}

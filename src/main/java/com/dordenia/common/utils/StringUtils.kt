package com.dordenia.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object StringUtils {

    /** Default name for a new document: the current date and time, e.g. "20240501_093015". */
    @JvmStatic
    fun defaultName(): String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
}

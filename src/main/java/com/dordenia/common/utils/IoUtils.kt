package com.dordenia.common.utils

import java.io.Closeable

object IoUtils {

    /** Closes, ignoring null and any failure. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
        }
    }
}

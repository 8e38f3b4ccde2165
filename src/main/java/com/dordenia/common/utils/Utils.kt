package com.dordenia.common.utils

/** Runs the block; any Throwable gives null instead. */
inline fun <T> runSafety(block: () -> T): T? {
    return try {
        block()
    } catch (e: Throwable) {
        null
    }
}

package com.dordenia.common.utils

import kotlin.random.Random

object RandomUtils {

    private const val CHARS = "abcdefghijklmnopqrstuvwxyz0123456789"

    /** Random lowercase letters and digits. */
    @JvmStatic
    fun randomString(length: Int): String = (1..length).map { CHARS[Random.nextInt(CHARS.length)] }.joinToString("")

    /** Random int in [from, until]. */
    @JvmStatic
    fun randomInt(from: Int, until: Int): Int = Random.nextInt(from, until + 1)
}

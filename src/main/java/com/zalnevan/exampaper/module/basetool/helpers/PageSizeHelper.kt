package com.zalnevan.exampaper.module.basetool.helpers

/**
 * The printed page's proportions: its height is the width times aspectWidth / aspectHeight
 * (4 : 3, a portrait page).
 */
object PageSizeHelper {
    fun aspectWidth(): Int = 4

    fun aspectHeight(): Int = 3
}

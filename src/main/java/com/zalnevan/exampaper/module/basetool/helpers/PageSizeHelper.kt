package com.zalnevan.exampaper.module.basetool.helpers

/** Print page proportions: page height = page width * aspectWidth / aspectHeight. */
object PageSizeHelper {

    fun aspectWidth(): Int = 4

    fun aspectHeight(): Int = 3
}

package com.dordenia.common.utils

import android.content.res.Resources

/** Screen size and density of the device display. */
object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun density(): Float = Resources.getSystem().displayMetrics.density
}

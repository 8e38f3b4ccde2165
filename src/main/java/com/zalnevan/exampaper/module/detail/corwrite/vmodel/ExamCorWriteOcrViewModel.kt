/*
 * Runs text recognition on a stored image path. recognize decodes the image as a Bitmap in a
 * background task, then passes it with the language flag to the helper, whose LiveData is exposed
 * as resultLive. updateImagePath must be called first; without a path, a null bitmap is passed on.
 */
package com.zalnevan.exampaper.module.detail.corwrite.vmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import java.io.File

import tasks.AsyncTaskRunner

import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import tools.ThumbnailLoader

class ExamCorWriteOcrViewModel : ViewModel() {

    private val ocrHelper = ThumbnailLoader()

    val resultLive: LiveData<Pair<Int, String>>
        get() = ocrHelper.getResult()

    private var imagePath: String? = null

    fun updateImagePath(path: String?) {
        this.imagePath = path
    }

    fun recognize(
        context: Context,
        langs: Int = 0
    ) {
        AsyncTaskRunner.runAsync(
            { decodeImage(context) },
            { startOcr(langs, it) })
    }

    /**
     * Reading imagePath once into a local keeps the null check and the decode on the same value.
     */
    private fun decodeImage(context: Context): Bitmap? {
        val path = imagePath
        return if (null != path) {
            BitmapDecoder.decode(
                context,
                Uri.fromFile(File(path)),
                true
            )
        } else null
    }

    private fun startOcr(langs: Int, bitmap: Bitmap?) {
        ocrHelper.recognize(bitmap, langs)
    }

}

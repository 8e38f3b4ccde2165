/*
 * Loads an image for cropping, decoding it in a background task so it fits within 1600 by 1600,
 * and keeps the Bitmap and the scale that was used. Rotating and cropping also run through
 * AsyncTaskRunner on the in-memory bitmap. Each result is posted to its own LiveData: imageLoaded
 * after decoding, bitmapReady after rotation and cropResult after a crop. setImagePath has to come
 * first, because rotate and crop both need the decoded bitmap.
 */
package viewmodel

import android.graphics.Bitmap
import android.graphics.RectF

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import tasks.AsyncTaskRunner

import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder

import crop.ExamCropHelper

import storage.AppDirs

class CropperViewModel : ViewModel() {

    private val bitmapReady = MutableLiveData<Boolean>()
    private val imageLoaded = MutableLiveData<Boolean>()
    private val cropResult = MutableLiveData<Pair<Boolean, String?>>()

    fun cropResult(): MutableLiveData<Pair<Boolean, String?>> = this.cropResult

    /**
     * loadResult exposes imageLoaded, and rotateResult exposes bitmapReady.
     */
    fun loadResult(): MutableLiveData<Boolean> = this.imageLoaded

    fun rotateResult(): MutableLiveData<Boolean> = this.bitmapReady

    private var imagePath: String? = null
    var bitmap: Bitmap? = null
        private set
    /**
     * Holds the sample size that decodeScaled reports; it stays 1 until a decode succeeds.
     */
    var scale: Float = 1F
        private set

    private fun readBitmap(): Bitmap? {
        return ExamCropHelper.rotate(bitmap)
    }

    /**
     * A null rotation keeps the previous bitmap and posts false.
     */
    private fun applyBitmap(rotated: Bitmap?) {
        if (null != rotated) {
            this.bitmap = rotated
            this.bitmapReady.postValue(true)
        } else {
            this.bitmapReady.postValue(false)
        }
    }

    /**
     * The output file is requested before the checks. The crop needs a bitmap, a non-empty
     * imagePath and an output file, and it yields either (true, output path) or (false, null).
     */
    private fun cropToFile(rect: RectF): Pair<Boolean, String?> {
        val outputFile = AppDirs.createImageFile()
        if (null != bitmap && !imagePath.isNullOrEmpty() && null != outputFile) {
            ExamCropHelper.cropAndSave(bitmap!!, rect, outputFile.absolutePath)
            return Pair(true, outputFile.absolutePath)
        }
        return Pair(false, null)
    }

    private fun postCropResult(pair: Pair<Boolean, String?>) {
        cropResult.postValue(pair)
    }


    private fun decodeImage(): Boolean {
        // decode within 1600x1600, also returns the scale applied
        val (sampleSize, decoded) = BitmapDecoder.decodeScaled(imagePath, 1600, 1600)
        // A failed decode keeps the earlier bitmap and scale and reports false.
        if (null != decoded) {
            bitmap = decoded
            scale = sampleSize
            return true
        }
        return false
    }

    private fun postImageLoaded(ready: Boolean?) {
        imageLoaded.postValue(ready)
    }

    fun cropImage(rect: RectF) {
        AsyncTaskRunner.runAsync(
            { cropToFile(rect) },
            { postCropResult(it) })
    }

    fun setImagePath(imagePath: String?) {
        // The path is stored before the task starts, so decodeImage reads the new value.
        this.imagePath = imagePath
        AsyncTaskRunner.runAsync(
            { decodeImage() },
            { postImageLoaded(it) })
    }

    fun rotateImage() {
        AsyncTaskRunner.runAsync(
            { readBitmap() },
            { applyBitmap(it) })
    }

    fun currentBitmap(): Bitmap? = bitmap

    /** The crop frame to start from: none, so the whole image. */
    fun currentCropPoints(): RectF? = null
}

/*
 * Gson model of one image's marking result: image id, processed image URL, two subject fields and
 * the list of per-question results. isAllCorrect summarizes the results list and isTargetSubject
 * classifies the numeric subject.
 */
package com.zalnevan.exampaper.module.remote.objects

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * 一张图片的批改结果
 */
class ExamMarkingResultItem : Serializable {
    @SerializedName("image_id")
    private var imageId: String? = null

    @SerializedName("processed_image_url")
    private var processedImageUrl: String? = null

    @SerializedName("paper_subject")
    private var paperSubject: String? = null

    /**
     * Starts at 0, which isTargetSubject does not count as a target.
     */
    @SerializedName("subject")
    private var subject = 0

    /**
     * A public var, unlike the other fields, so callers read and replace it directly instead of
     * through accessors.
     */
    @SerializedName("results")
    var results: List<ExamMarkingOneItem>? = null


    fun getImageId(): String? {
        return imageId
    }

    fun getPaperSubject(): String? {
        return paperSubject
    }

    fun getProcessedImageUrl(): String?{
        return processedImageUrl
    }

    fun getSubject(): Int {
        return subject
    }

    /**
     * True for a null or empty list, so an image with nothing marked counts as all correct;
     * otherwise the loop returns false at the first item whose isCorrect is false.
     */
    val isAllCorrect: Boolean get() {
        if (results == null || results!!.isEmpty()) {
            return true
        }
        for (result in results!!) {
            if (!result.isCorrect()) {
                return false
            }
        }
        return true
    }

    /**
     * Only codes 1 and 2 count; any other value gives false.
     */
    val isTargetSubject: Boolean get() {
        return subject == 1 || subject == 2
    }

    fun setImageId(imageId: String?) {
        this.imageId = imageId
    }

    fun setPaperSubject(paperSubject: String?) {
        this.paperSubject = paperSubject
    }

    fun setProcessedImageUrl(processedImageUrl: String?){
        this.processedImageUrl = processedImageUrl
    }

    fun setSubject(subject: Int) {
        this.subject = subject
    }
}

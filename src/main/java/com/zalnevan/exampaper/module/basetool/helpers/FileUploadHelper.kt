package com.zalnevan.exampaper.module.basetool.helpers

import com.zalnevan.exampaper.module.remote.objects.ExamUploadFileResult
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager
import java.io.File

/**
 * Uploads one file to the backend and hands the listener the file's remote URL, or null when the
 * upload failed.
 */
class FileUploadHelper(private val file: File, private val listener: (String?) -> Unit) {

    fun start() {
        ExamRemoteManager.uploadImage(file.absolutePath, file.extension, object : ApiCallback<ExamUploadFileResult> {
            override fun onSuccess(data: ExamUploadFileResult) {
                listener(data.url)
            }

            override fun onFailure(code: Int, msg: String?) {
                listener(null)
            }
        })
    }

    fun upload() = start()
}

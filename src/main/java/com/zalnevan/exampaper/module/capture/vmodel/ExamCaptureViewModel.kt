package com.zalnevan.exampaper.module.capture.vmodel

import capture.CaptureParams

import androidx.lifecycle.ViewModel

import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.dordenia.common.utils.FileUtils

import java.io.File

import repository.DocumentRepository

import convert.ConvertTypeResolver

class ExamCaptureViewModel : ViewModel() {

    var params: CaptureParams = CaptureParams()

    val paramsText: String
        get() = params.getText()

    val paramsMode: Int
        get() = params.getMode()

    /**
     * The extension from the convert type is set first, so the type-25 override below wins over
     * it. Type 21 keeps that extension and also gets a ".jpg" image extension.
     */
    fun createDocumentEntity(
        convertType: Int
    ): ExamDocumentEntity {
        val entity = DocumentRepository.newDocument()
        entity.setDocType(convertType)
        entity.setName(DocumentRepository.getDefaultName(convertType))
        ConvertTypeResolver.getConvertType(convertType)?.let {
            entity.setExtension(it.suffix)
        }
        if (convertType == 21) {
            entity.setImageExtension(".jpg")
        }
        if (convertType == 25) {
            entity.setExtension(".jpg")
        }
        return entity
    }

    fun createScanFile(
        document: ExamDocumentEntity?,
        imagePath: String?
    ): ExamScanFileEntity? {
        // Returns null without creating a scan file when the document is null, the path is null or
        // the file does not exist.
        val srcFile = if (null != imagePath) File(imagePath) else null
        if (null != document && null != srcFile && srcFile.exists()) {
            val scanFile = DocumentRepository.newScanFile()
            scanFile.setDocumentId(document.getDocumentId())
            scanFile.setDocumentType(document.getDocumentType())
            // The image is copied only if the scan file gives an image file; otherwise it is
            // returned with no copied image.
            scanFile.getImageFile()?.let {
                FileUtils.copy(srcFile, it)
            }
            return scanFile
        }
        return null
    }

}

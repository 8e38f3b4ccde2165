/*
 * Imports a PDF picked by Uri into a new stored document, then opens the conversion detail screen
 * for it. In AsyncTaskRunner.runAsync, the background block copies the stream into the document's
 * originFile, enforces a size cap and saves the entity, returning a pair of document and error
 * message. The completion block then either launches PdfConvertDetailActivity or shows a toast.
 * The (Int, Float) callback gets (0, 0F) at the start, (1, 0F) on an early stream or file failure,
 * and (1, 1F) whenever the completion block runs, success or not.
 */
package com.zalnevan.exampaper.home.helper

import android.net.Uri
import com.zalnevan.exampaper.module.basetool.constant.ExamConvertType
import com.zalnevan.exampaper.module.pdftools.PdfConvertDetailActivity
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.FileUtils
import tasks.AsyncTaskRunner
import com.dordenia.common.utils.showToast
import repository.DocumentRepository

object ExamHomeImportHelper {

    private fun notifyStart(resultCall: (Int, Float) -> Unit) {
        resultCall.invoke(0, 0F)
    }

    private fun notifyImportFailed(resultCall: (Int, Float) -> Unit) {
        resultCall.invoke(1, 0F)
    }

    private fun notifyFileCreateFailed(resultCall: (Int, Float) -> Unit) {
        resultCall.invoke(1, 0F)
    }

    // 导入本地PDF文件（pdf转Word/Excel等）
    fun dealWithOutImportDocument(context: KiiBaseActivity<*>?, uri: Uri?, type: Int,
               callback: (Int, Float) -> Unit) {
        // A null context or uri returns silently, and the callback is never invoked.
        if (context == null || uri == null) {
            return
        }
        AsyncTaskRunner.runAsync({
            // 1、状态回调
            context.postRunnable {
                notifyStart(callback)
            }
            // 2、写入本地文件
            val documentEntity = DocumentRepository.createDocument()
            documentEntity.fileType = type
            // fileType is set before createDefaultName, which receives it.
            documentEntity.name = DocumentRepository.createDefaultName(documentEntity.fileType)
            documentEntity.originSuffix = ".pdf"
            // Only types 8 to 12 map to a convert type; any other type leaves convertType null.
            val inputFileName: String? = when(type) {
                8 -> ExamConvertType.PDF2WORD.suffix
                9 -> ExamConvertType.PDF2EXCEL.suffix
                10 -> ExamConvertType.PDF2IMAGE.suffix
                11 -> ExamConvertType.PDF2LMAGE.suffix
                12 -> ExamConvertType.PDF2PPTX.suffix
                else -> null
            }
            documentEntity.fileSuffix = inputFileName
            val resolver = context.contentResolver
            val inputStream = resolver?.openInputStream(uri) ?: run {
                context.postRunnable {
                    notifyImportFailed(callback)
                }
                return@runAsync null to null
            }
            // The opened stream is closed here because no write will consume it.
            val writeFile = documentEntity.originFile ?: run {
                inputStream.close()
                context.postRunnable {
                    notifyFileCreateFailed(callback)
                }
                return@runAsync null to null
            }
            val isSuccess = FileUtils.writeFileFromInputStream(writeFile, inputStream)
            if (!isSuccess) {
                return@runAsync null to null
            }
            // 文件过大判断
            val fileLength = writeFile.length()
            // Files over 104857600 bytes are deleted again and not saved; the returned message
            // replaces the generic failure toast.
            if (fileLength > 104857600L) {
                FileUtils.delete(writeFile)
                return@runAsync null to "导入的PDF文件大小超过限制~"
            }
            // 3、写入本地数据库
            DocumentRepository.saveDocument(documentEntity, notifyChange = true)
            return@runAsync documentEntity to null
        }, {pair->
            val document = pair?.first
            if (document != null) {
                // 4、跳转到转换详情页
                callback.invoke(1, 1F)
                PdfConvertDetailActivity.launchByCode(context, document.documentId, type)
            } else {
                callback.invoke(1, 1F)
                // Every result without a document lands here; only the size-limit path supplies
                // its own message, and the others fall back to the generic text.
                val message = pair?.second ?: "导入PDF文件失败~"
                message.showToast()
            }
        })
    }

}

/*
 * Removes leftover document folders: on a background task it loads every stored document, lists
 * the document root folder, and deletes each subdirectory whose name matches no document's
 * documentId, leaving plain files alone.
 */
package com.zalnevan.exampaper.home.helper

import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.dordenia.common.utils.FileUtils
import repository.DocumentRepository
import tasks.AsyncTaskRunner
import storage.AppDirs

/**
 * 文件删除的辅助工具
 * 
 */
object ExamCacheDeleteHelper {

    /**
     * 检查指定的文件夹是否存在还被使用
     */
    private fun matchesAnyDocument(documentEntities: List<ExamDocumentEntity>?
                           , documentFolderName: String?): Boolean {
        // A null or empty document list returns false, so when no documents are stored every
        // subfolder under the root is deleted.
        if (documentEntities.isNullOrEmpty() || documentFolderName.isNullOrEmpty()) {
            return false
        }
        for (documentEntity in documentEntities) {
            // The comparison is exact and case-sensitive against the folder's name.
            if (documentFolderName == documentEntity.documentId) {
                return true
            }
        }

        return false
    }

    /**
     * 检查并删除无效的文件夹内容
     */
    fun checkInvalidDocumentAndClear() {
        AsyncTaskRunner.execute({
            val documentEntities = DocumentRepository.queryAllDocuments()
            val documentRootFolder = AppDirs.getDocumentRootFolder()
            // A missing root folder or a failed listing ends the task with nothing deleted.
            val subFolders = documentRootFolder?.listFiles() ?: return@execute
            for (subFolder in subFolders) {
                if (!subFolder.isDirectory) {
                    continue
                }
                val documentFolderName = subFolder.name
                if (!matchesAnyDocument(
                        documentEntities,
                        documentFolderName
                    )
                ) {
                    FileUtils.deleteDirectory(subFolder)
                }

            }
        })
    }

}

/*
 * Saves a document entity and its scan-file list as two JSON files in the document's directory,
 * and loads them back. On write, the absolute app root path is replaced with the placeholder
 * ##DRD##. On read, the placeholder is replaced with the current root, so the stored JSON does not
 * contain the root path itself. Both methods treat an empty scan list as no document.
 */
package app.cloud.sync

import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import fileio.FileTextIo
import json.JsonHelper
import storage.AppDirs
import java.io.File

object DocumentFileStore {

    const val DOCUMENT_FILE_NAME = "document.json"

    const val SCAN_FILE_NAME = "scanfile.json"

    /**
     * 读取本地文件
     */
    fun readDocument(directory: File): Pair<ExamDocumentEntity, List<ExamScanFileEntity>>? {
        // Any of these returns null: a missing file, a missing root directory, empty text, a parse
        // failure or an empty scan list. Exceptions are swallowed here as well.
        try {
            val docFile = File(directory, DOCUMENT_FILE_NAME)
            val scanFile = File(directory, SCAN_FILE_NAME)
            if (!docFile.exists() || !scanFile.exists()) {
                return null
            }
            val rootPath = AppDirs.rootDir()?.absolutePath ?: return null
            var docText = FileTextIo.readText(docFile)
            // The placeholder must be replaced before parsing so that path fields come back as
            // absolute paths.
            docText = docText?.replace("##DRD##", rootPath)
            var scanText = FileTextIo.readText(scanFile)
            scanText = scanText?.replace("##DRD##", rootPath)
            if (docText.isNullOrEmpty() || scanText.isNullOrEmpty()) {
                return null
            }
            val document = JsonHelper.gson().fromJson(docText, ExamDocumentEntity::class.java)
            // A TypeToken subclass keeps the generic element type, so Gson builds
            // ExamScanFileEntity items rather than generic maps.
            val scanToken = ScanFileListToken()
            val scanFiles = JsonHelper.gson().fromJson<List<ExamScanFileEntity>>(scanText, scanToken.type)
            if (document == null || scanFiles.isNullOrEmpty()) {
                return null
            }
            return Pair(document, scanFiles)
        } catch (ignore: Throwable) {
        }
        return null
    }

    /**
     * 写入文档文件到本地
     */
    fun writeDocument(document: ExamDocumentEntity?, scanFiles: List<ExamScanFileEntity>?): Boolean {
        // An empty scan list is refused, which matches readDocument returning null for an empty
        // list.
        if (document == null || scanFiles.isNullOrEmpty()) {
            return false
        }
        val rootPath = AppDirs.rootDir()?.absolutePath ?: return false
        val docDir = document.documentDir
        var processJson = JsonHelper.gson().toJson(document)
        processJson = processJson.replace(rootPath, "##DRD##")
        // Both files go into document.documentDir, the directory that readDocument must later be
        // given.
        val processFile = File(docDir, DOCUMENT_FILE_NAME)
        val processResult = FileTextIo.writeText(processJson, processFile)
        var scanJson = JsonHelper.gson().toJson(scanFiles)
        scanJson = scanJson.replace(rootPath, "##DRD##")
        val scanFile = File(docDir, SCAN_FILE_NAME)
        // The scan file is still written if the document write failed; the result is true only if
        // both writes succeed.
        val scanResult = FileTextIo.writeText(scanJson, scanFile)
        return processResult && scanResult
    }

}

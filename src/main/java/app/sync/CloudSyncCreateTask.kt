/*
 * Creates a document's cloud copy. It writes the document's files, zips the document directory
 * with the sync password, requests an upload token, pushes the archive to storage, then confirms
 * the upload with createFile. On confirmation it stores the returned id, version and expiry on the
 * document. Each step runs inside the previous step's success callback, and every failure ends in
 * onComplete(false). Subclasses can override cloudFileId and confirmUpload to point the same flow
 * at an existing cloud file.
 */
package app.sync

import app.cloud.sync.CloudSyncSettings
import app.cloud.sync.DocumentFileStore
import app.fileutil.ZipHelper
import app.hash.FileHashUtil
import logging.AppLog
import storage.AppDirs
import com.zalnevan.exampaper.module.cloudsync.serv.CloudSyncService
import com.zalnevan.exampaper.module.cloudsync.serv.objects.CloudSyncFile
import com.zalnevan.exampaper.module.cloudsync.serv.objects.CloudSyncInfoResult
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import repository.DocumentRepository
import com.zalnevan.exampaper.module.remote.objects.ExamFileUploadToken
import com.dordenia.common.utils.FileUtils
import com.dordenia.common.utils.Md5Utils
import exampaper.remote.ApiCallback
import exampaper.remote.ExamRemoteManager
import java.io.File

open class CloudSyncCreateTask(val document: ExamDocumentEntity?, val scanFiles: List<ExamScanFileEntity>?) : ScanTask() {

    /**
     * startSync returns false only for a null document or null or empty scan files; otherwise the
     * outcome arrives later through the callbacks.
     */
    override fun start() {
        reset()
        if (!startSync()) {
            notifyComplete(false)
        }
    }

    fun onComplete(success: Boolean, message: String? = null) {
        AppLog.e(TAG, "onTaskExecuteComplete: $success, $message")
        notifyComplete(success, message)
    }

    protected fun applyCloudFile(cloudSyncFile: CloudSyncFile) {
        document?.cloudExpireTime = cloudSyncFile.expireTime * 1000 // 转成毫秒
        document?.cloudVersion = cloudSyncFile.version
        // mergeVersion gets the same version, so the next upload sends it as the last known
        // version when it requests a token.
        document?.mergeVersion = cloudSyncFile.version
        document?.cloudSyncId = cloudSyncFile.id
        DocumentRepository.saveDocument(document, syncWrite = false)
    }

    private fun startSync(): Boolean {
        if (document == null || scanFiles.isNullOrEmpty()) {
            return false
        }
        val password = CloudSyncSettings.getPassword()
        if (password.isNullOrEmpty()) {
            // 密码为空时先获取同步信息
            fetchSyncInfo()
        } else {
            zipAndUpload()
        }
        // True only means the asynchronous chain has begun; success or failure is reported later
        // through onComplete.
        return true
    }

    private fun zipAndUpload() {
        val documentDir = document?.documentDir
        // The password is read again because this method is also reached after fetchSyncInfo; if
        // it is still empty there, the task fails.
        val password = CloudSyncSettings.getPassword()
        if (documentDir == null || !documentDir.exists() || password.isNullOrEmpty()) {
            onComplete(false)
            return
        }
        // The document's files must be written successfully before zipping; a false result ends
        // the task.
        if (!DocumentFileStore.writeDocument(document, scanFiles)) {
            onComplete(false)
            return
        }

        // The temp name comes from the current time in milliseconds, for example
        // 1700000000000.zip, and any file already at that path is removed first.
        val targetZip = File(AppDirs.getTempDir(), System.currentTimeMillis().toString() + ".zip")
        FileUtils.delete(targetZip)
        if (ZipHelper.zipFile(documentDir.absolutePath, targetZip.absolutePath, password)) {
            uploadZip(targetZip)
        } else {
            onComplete(false)
        }
    }

    private fun uploadZip(zipFile: File) {
        val fileMD5 = Md5Utils.getFileMd5(zipFile.absolutePath)
        val fileHash = FileHashUtil.fileHash(zipFile.absolutePath)
        val fileExt = zipFile.extension
        val lastVersion = document?.mergeVersion
        // This is the zip's size in bytes, sent as contentSize.
        val scanCount = zipFile.length()
        // fileId is null in this class, while version carries the document's mergeVersion.
        CloudSyncService.requestUploadToken(fileMD5, fileHash, fileExt, fileId = cloudFileId, version = lastVersion, contentSize = scanCount, callback = object : ApiCallback<ExamFileUploadToken> {
            override fun onError(code: Int, message: String?) {
                // The archive is deleted here on token failure; after a successful token,
                // TokenUploadCallback removes it instead.
                FileUtils.delete(zipFile)
                onComplete(false, message)
            }

            override fun onSuccess(data: ExamFileUploadToken) {
                uploadFileToStorage(zipFile, fileHash, data)
            }
        })
    }

    private fun uploadFileToStorage(zipFile: File, fileHash: String, token: ExamFileUploadToken) {
        ExamRemoteManager.uploadToOss(zipFile, fileHash, token, TokenUploadCallback(zipFile, this, token))
    }

    /** The cloud file an upload replaces; a first upload names none. */
    protected open val cloudFileId: Int? = null

    /**
     * The storage upload has already finished, so only the token's fileKey is needed to register
     * the file; the document is saved before success is reported.
     */
    protected open fun confirmUpload(uploadToken: ExamFileUploadToken) {
        CloudSyncService.createFile(uploadToken.fileKey, object : ApiCallback<CloudSyncFile> {
            override fun onError(code: Int, message: String?) {
                onComplete(false, message)
            }

            override fun onSuccess(data: CloudSyncFile) {
                applyCloudFile(data)
                onComplete(true)
            }
        })
    }

    /**
     * The returned info is not read; only a successful reply lets the zip and upload start.
     */
    private fun fetchSyncInfo() {
        CloudSyncService.getInfo(object : ApiCallback<CloudSyncInfoResult> {
            override fun onError(code: Int, message: String?) {
                // 获取信息失败
                onComplete(false, message)
            }

            override fun onSuccess(data: CloudSyncInfoResult) {
                zipAndUpload()
            }
        })
    }

    // 上传结束后无论成败都删除临时压缩包
    class TokenUploadCallback(private val file: File, private val task: CloudSyncCreateTask, private val uploadToken: ExamFileUploadToken) : ApiCallback<String> {

        override fun onError(code: Int, message: String?) {
            FileUtils.delete(file)
            task.onComplete(false, "$code, $message")
        }

        /**
         * The zip is deleted before confirming because confirmUpload uses only the token.
         */
        override fun onSuccess(data: String) {
            FileUtils.delete(file)
            task.confirmUpload(uploadToken)
        }
    }

    companion object {
        private const val TAG = "CloudSyncCreateTask"
    }
}

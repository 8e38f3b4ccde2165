package app.sync

import com.zalnevan.exampaper.module.cloudsync.serv.CloudSyncService
import com.zalnevan.exampaper.module.cloudsync.serv.objects.CloudSyncFile
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.remote.objects.ExamFileUploadToken
import exampaper.remote.ApiCallback

/**
 * Uploads a new version of a document that is already in the cloud: the same steps as a create,
 * ending with an update of the cloud file.
 */
class FileSyncTask(document: ExamDocumentEntity?, scanFiles: List<ExamScanFileEntity>?) :
    CloudSyncCreateTask(document, scanFiles) {

    override val cloudFileId: Int? get() = document?.cloudSyncId

    override fun confirmUpload(uploadToken: ExamFileUploadToken) {
        CloudSyncService.updateFile(uploadToken.fileKey, object : ApiCallback<CloudSyncFile> {
            override fun onError(code: Int, message: String?) {
                onComplete(false, message)
            }

            override fun onSuccess(data: CloudSyncFile) {
                applyCloudFile(data)
                onComplete(true)
            }
        })
    }
}

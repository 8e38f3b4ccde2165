package repository

import com.zalnevan.exampaper.module.database.ExamAppDatabase
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.usual.rxevent.DataChangedEvent
import convert.ConvertTypeResolver
import identity.UserIdHelper
import rxbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The documents and their pages: rows through the DAOs, files through the entities' own dirs.
 * Every list query is limited to the current user's rows (cuid), the same id new rows are stamped
 * with (0 when logged out). A write with notifyChange posts a DataChangedEvent; a write with
 * syncWrite counts as a local change, so a document already in the cloud then needs an update.
 */
object DocumentRepository {

    private val documentDao get() = ExamAppDatabase.getDatabase().getDocumentDao()

    private val scanFileDao get() = ExamAppDatabase.getDatabase().getScanFileDao()

    private fun userId(): Int = UserIdHelper.getUserId()?.toIntOrNull() ?: 0

    private fun notifyChanged(document: ExamDocumentEntity?, operator: Int) {
        EventBus.post(DataChangedEvent(DataChangedEvent.TYPE_NONE, operator, document?.documentId))
    }

    fun createDocument(): ExamDocumentEntity {
        val now = System.currentTimeMillis()
        return ExamDocumentEntity(UUID.randomUUID().toString(), createTime = now, updateTime = now, cloudUserId = userId())
    }

    fun createEntity() = createDocument()

    fun newDocument() = createDocument()

    fun newScanFile(): ExamScanFileEntity {
        val now = System.currentTimeMillis()
        return ExamScanFileEntity(UUID.randomUUID().toString(), createTime = now, updateTime = now)
    }

    fun createDocumentName(fileType: Int): String {
        val date = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return "${ConvertTypeResolver.resolveName(fileType)}$date"
    }

    fun getDefaultName(fileType: Int) = createDocumentName(fileType)

    fun createDefaultName(fileType: Int) = createDocumentName(fileType)

    fun findDocument(documentId: String?): ExamDocumentEntity? = documentDao.findByDocumentId(documentId)

    fun getDocument(documentId: String?) = findDocument(documentId)

    fun findByPath(documentId: String?) = findDocument(documentId)

    fun openDocument(documentId: String?) = findDocument(documentId)

    fun findScanFile(scanFileId: String?): ExamScanFileEntity? = scanFileDao.findById(scanFileId)

    // The pages of a document, in page order (oi).
    fun getScanFiles(documentId: String?): MutableList<ExamScanFileEntity> =
        scanFileDao.findByPid(documentId).toMutableList()

    fun findScanFiles(documentId: String?) = getScanFiles(documentId)

    fun queryScanFiles(documentId: String?) = getScanFiles(documentId)

    fun listScanFiles(documentId: String?) = getScanFiles(documentId)

    // The user's documents, last changed first.
    fun queryDocuments(): MutableList<ExamDocumentEntity> =
        documentDao.findByUserIdOrderByUpdateTimeDesc(userId()).toMutableList()

    // The user's documents of the given types, newest first.
    fun queryDocuments(fileTypes: List<Int>): MutableList<ExamDocumentEntity> =
        documentDao.findByFunctionsAndUserId(fileTypes, userId()).toMutableList()

    fun queryDocuments(fileTypes: List<Int>, subjectType: Int): MutableList<ExamDocumentEntity> =
        documentDao.findByFunctionsAndType(fileTypes, subjectType, userId()).toMutableList()

    // An empty keyword keeps every document of the types.
    fun queryDocuments(fileTypes: List<Int>, keyword: String?): MutableList<ExamDocumentEntity> =
        queryDocuments(fileTypes).filter { keyword.isNullOrEmpty() || it.name?.contains(keyword) == true }
            .toMutableList()

    fun queryByTypes(fileTypes: List<Int>) = queryDocuments(fileTypes)

    fun queryDocumentsByTypes(fileTypes: List<Int>) = queryDocuments(fileTypes)

    fun loadDocuments(fileTypes: List<Int>) = queryDocuments(fileTypes)

    fun searchDocuments(keyword: String?): MutableList<ExamDocumentEntity> =
        documentDao.searchByName(keyword, userId()).toMutableList()

    // Every stored document, of all users.
    fun getAllDocuments(): MutableList<ExamDocumentEntity> = documentDao.findAll().toMutableList()

    fun loadAll() = getAllDocuments()

    fun queryAllDocuments() = getAllDocuments()

    private fun touch(document: ExamDocumentEntity, syncWrite: Boolean) {
        document.updateTime = System.currentTimeMillis()
        if (syncWrite && document.cloudVersion >= document.mergeVersion) {
            document.mergeVersion = document.cloudVersion + 1
        }
    }

    // Stores the document and, when given, its pages (both insert-or-replace).
    fun saveDocument(
        document: ExamDocumentEntity?,
        scanFiles: List<ExamScanFileEntity>? = null,
        notifyChange: Boolean = true
    ) {
        document ?: return
        touch(document, true)
        documentDao.insert(document)
        if (!scanFiles.isNullOrEmpty()) {
            scanFileDao.insert(scanFiles)
        }
        if (notifyChange) notifyChanged(document, DataChangedEvent.OPERATOR_SET)
    }

    // A write of the cloud state itself (syncWrite = false) does not mark the document changed.
    fun saveDocument(document: ExamDocumentEntity?, syncWrite: Boolean) {
        document ?: return
        touch(document, syncWrite)
        documentDao.insert(document)
        notifyChanged(document, DataChangedEvent.OPERATOR_SET)
    }

    // The document with its whole page list, numbered (oi) in the list's order.
    fun save(document: ExamDocumentEntity?, scanFiles: List<ExamScanFileEntity>?, notifyChange: Boolean) {
        scanFiles?.forEachIndexed { i, page -> page.originIndex = i + 1 }
        saveDocument(document, scanFiles, notifyChange)
    }

    fun saveDocuments(documents: List<ExamDocumentEntity>) {
        documents.forEach { touch(it, true) }
        documentDao.insert(documents)
        notifyChanged(null, DataChangedEvent.OPERATOR_SET)
    }

    fun saveAll(documents: List<ExamDocumentEntity>) = saveDocuments(documents)

    fun insertDocuments(documents: List<ExamDocumentEntity>) = saveDocuments(documents)

    fun updateDocument(document: ExamDocumentEntity?, notifyChange: Boolean = true) {
        document ?: return
        touch(document, true)
        documentDao.update(document)
        if (notifyChange) notifyChanged(document, DataChangedEvent.OPERATOR_UPDATE)
    }

    fun updateDocument(document: ExamDocumentEntity?, scanFile: ExamScanFileEntity?, notifyChange: Boolean = true) {
        scanFile?.let { scanFileDao.update(it) }
        updateDocument(document, notifyChange)
    }

    fun update(document: ExamDocumentEntity?, notifyChange: Boolean = true) = updateDocument(document, notifyChange)

    fun renameById(documentId: String?, name: String?) {
        val document = findDocument(documentId) ?: return
        document.name = name
        updateDocument(document)
    }

    fun saveScanFile(document: ExamDocumentEntity?, scanFile: ExamScanFileEntity?, notifyChange: Boolean = true) {
        scanFile ?: return
        scanFile.updateTime = System.currentTimeMillis()
        scanFileDao.insert(scanFile)
        updateDocument(document, notifyChange)
    }

    fun updateScanFile(document: ExamDocumentEntity?, scanFile: ExamScanFileEntity?, notifyChange: Boolean = true) {
        scanFile ?: return
        scanFile.updateTime = System.currentTimeMillis()
        scanFileDao.update(scanFile)
        updateDocument(document, notifyChange)
    }

    // The pages are numbered (oi) in the list's order, so a reordered list keeps its new order.
    fun updateScanFiles(document: ExamDocumentEntity?, scanFiles: List<ExamScanFileEntity>?, notifyChange: Boolean = true) {
        scanFiles?.forEachIndexed { i, page -> page.originIndex = i + 1 }
        if (!scanFiles.isNullOrEmpty()) scanFileDao.update(scanFiles)
        updateDocument(document, notifyChange)
    }

    // Removes the page's row and its image files.
    fun deleteScanFile(scanFile: ExamScanFileEntity?) {
        scanFile ?: return
        scanFileDao.delete(scanFile)
        scanFile.deleteFiles()
    }

    // Removes the page and recounts the document's pages.
    fun deleteScanFile(document: ExamDocumentEntity?, scanFile: ExamScanFileEntity?, notifyChange: Boolean = true) {
        deleteScanFile(scanFile)
        document ?: return
        document.pageCount = scanFileDao.findByPid(document.documentId).size
        updateDocument(document, notifyChange)
    }

    fun deletePage(document: ExamDocumentEntity?, scanFile: ExamScanFileEntity?) = deleteScanFile(document, scanFile)

    // Removes the document's row, its pages' rows and its folder (which holds the page images).
    fun deleteDocument(document: ExamDocumentEntity?, notifyChange: Boolean = true) {
        document ?: return
        documentDao.delete(document)
        scanFileDao.deleteByPid(document.documentId)
        document.deleteDocumentDir()
        if (notifyChange) notifyChanged(document, DataChangedEvent.OPERATOR_DELETE)
    }

    fun delete(document: ExamDocumentEntity?) = deleteDocument(document)
}

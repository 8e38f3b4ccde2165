package storage

import android.content.Context
import appcontext.AppContextHolder
import java.io.File

/**
 * The app's folders, under its files dir (documents, exports) and cache dir (capture, temp,
 * share). A document's folder also holds its pages' images, so deleting it removes them all.
 * Each getter creates its folder and returns null when it can't.
 */
object AppDirs {

    private fun dir(parent: File?, name: String?): File? {
        if (parent == null || name.isNullOrEmpty()) return null
        val dir = File(parent, name)
        return if (dir.isDirectory || dir.mkdirs()) dir else null
    }

    private fun newFile(dir: File?, suffix: String): File? =
        dir?.let { File(it, "${System.currentTimeMillis()}_${(10..99).random()}$suffix") }

    fun rootDir(): File? = dir(AppContextHolder.getContext().filesDir, "exampaper")

    // Holds one folder per document, named by its id (nothing else: unknown folders get cleared).
    fun getDocumentRootFolder(): File? = dir(rootDir(), "documents")

    fun getDocumentDir(documentId: String?): File? = dir(getDocumentRootFolder(), documentId)

    // A page's folder is its document's folder (paperId is the document id).
    fun getPaperDir(paperId: String?): File? = getDocumentDir(paperId)

    fun getExportDir(): File? = dir(rootDir(), "export")

    // A new Word file in the export folder.
    fun createExportFile(): File? = newFile(getExportDir(), ".docx")

    fun getExportFile() = createExportFile()

    fun getCaptureDir(): File? = dir(AppContextHolder.getContext().cacheDir, "capture")

    fun getTempDir(): File? = dir(AppContextHolder.getContext().cacheDir, "temp")

    fun tempDir() = getTempDir()

    // A new image file in the temp folder.
    fun createImageFile(): File? = newFile(getTempDir(), ".jpg")

    // A new image file to share, in the share folder.
    fun getShareDir(): File? = newFile(dir(AppContextHolder.getContext().cacheDir, "share"), ".jpg")

    fun getCacheDir(context: Context): File? = context.externalCacheDir ?: context.cacheDir

    fun getExternalDir(context: Context): File? = context.getExternalFilesDir(null) ?: context.filesDir
}

package tools

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import appcontext.AppContextHolder
import java.io.File
import java.io.OutputStream

/**
 * 保存图片：写入文件，或存入系统相册（MediaStore 的 Pictures/ExamPaper）。
 */
object BitmapFileSaver {

    private const val ALBUM_DIR = "ExamPaper"

    /** 按文件后缀写 PNG 或 JPEG。 */
    fun save(bitmap: Bitmap?, file: File?): Boolean {
        if (bitmap == null || file == null) return false
        return runCatching {
            file.parentFile?.mkdirs()
            file.outputStream().use { compress(bitmap, file.name, it) }
        }.getOrDefault(false)
    }

    fun saveToFile(bitmap: Bitmap?, file: File?): Boolean = save(bitmap, file)

    fun saveBitmap(bitmap: Bitmap?, file: File?): Boolean = save(bitmap, file)

    /** 把图片文件复制进相册，name 为相册里的文件名。 */
    fun saveToAlbum(path: String?, name: String?): Boolean {
        if (path.isNullOrEmpty() || !File(path).exists()) return false
        val displayName = if (name.isNullOrEmpty()) File(path).name else name
        return insertToAlbum(displayName) { out -> File(path).inputStream().use { it.copyTo(out) }; true }
    }

    fun save(path: String?, name: String?): Boolean = saveToAlbum(path, name)

    fun saveImage(path: String?, name: String?): Boolean = saveToAlbum(path, name)

    fun saveToAlbum(bitmap: Bitmap?): Boolean {
        if (bitmap == null) return false
        return insertToAlbum("exam_${System.currentTimeMillis()}.jpg") { out -> compress(bitmap, "", out) }
    }

    fun saveToGallery(bitmap: Bitmap?): Boolean = saveToAlbum(bitmap)

    private fun compress(bitmap: Bitmap, name: String, out: OutputStream): Boolean =
        if (name.endsWith(".png", ignoreCase = true)) bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        else bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)

    private fun insertToAlbum(displayName: String, write: (OutputStream) -> Boolean): Boolean {
        val resolver = AppContextHolder.getContext().contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Images.Media.MIME_TYPE, if (displayName.endsWith(".png", true)) "image/png" else "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + ALBUM_DIR)
            }
        }
        return runCatching {
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            val ok = runCatching { resolver.openOutputStream(uri)?.use(write) ?: false }.getOrDefault(false)
            if (!ok) resolver.delete(uri, null, null)
            ok
        }.getOrDefault(false)
    }
}

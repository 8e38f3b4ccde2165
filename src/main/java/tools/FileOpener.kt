package tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

/**
 * 用系统应用打开或分享文件。文件经 FileProvider（authority = 包名 + ".fileprovider"）转为 content Uri。
 */
object FileOpener {

    fun open(context: Context?, path: String?) = openFile(context, path)

    /** 用能查看该类型文件的应用打开。 */
    fun openFile(context: Context?, path: String?) {
        val uri = uriOf(context, path) ?: return
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, mimeTypeOf(path))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        start(context, Intent.createChooser(intent, "打开方式"))
    }

    /** 多个文件无法一起查看，交给分享面板。 */
    fun openFiles(context: Context?, paths: List<String>?) = shareFiles(context, paths)

    fun shareFile(context: Context?, path: String?) {
        val uri = uriOf(context, path) ?: return
        val intent = Intent(Intent.ACTION_SEND)
            .setType(mimeTypeOf(path))
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        start(context, Intent.createChooser(intent, "分享"))
    }

    fun shareFiles(context: Context?, paths: List<String>?) {
        if (paths.isNullOrEmpty()) return
        if (paths.size == 1) {
            shareFile(context, paths.first())
            return
        }
        val uris = ArrayList<Uri>(paths.mapNotNull { uriOf(context, it) })
        if (uris.isEmpty()) return
        val types = paths.map { mimeTypeOf(it) }.distinct()
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            .setType(if (types.size == 1) types.first() else "*/*")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        start(context, Intent.createChooser(intent, "分享"))
    }

    private fun uriOf(context: Context?, path: String?): Uri? {
        if (context == null || path.isNullOrEmpty()) return null
        val file = File(path)
        if (!file.exists()) return null
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }

    private fun mimeTypeOf(path: String?): String {
        val extension = path?.substringAfterLast('.', "")?.lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
    }

    private fun start(context: Context?, intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context?.startActivity(intent)
    }
}

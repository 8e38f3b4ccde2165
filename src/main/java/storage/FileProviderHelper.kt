package storage

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * 文件转为可分享的 content Uri（FileProvider，authority = 包名 + ".fileprovider"）。
 */
object FileProviderHelper {

    fun getUriForFile(context: Context, file: File): Uri {
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }
}

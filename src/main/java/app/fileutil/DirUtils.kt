package app.fileutil

import com.dordenia.common.utils.FileUtils
import java.io.File

object DirUtils {

    @JvmStatic
    fun copyDirectory(srcDir: File?, dstDir: File?): Boolean {
        // Returns false only for a missing or non-directory source or a null destination;
        // individual copy results do not affect the return value.
        if (srcDir == null || !srcDir.exists() || !srcDir.isDirectory) {
            return false
        }
        if (dstDir == null) {
            return false
        }
        copyFilesRecursively(srcDir, dstDir)
        return true
    }

    @JvmStatic
    fun deleteDirectory(dirFile: File?): Boolean {
        return FileUtils.deleteDirectory(dirFile)
    }

    @JvmStatic
    fun copyFilesRecursively(srcFile: File?, dstFile: File?): Boolean {
        if (srcFile == null || dstFile == null) {
            return false
        }
        // If the destination exists as a regular file, nothing is copied. An empty source still
        // leaves an empty destination directory. The result is true only if every entry was copied.
        if (!dstFile.exists() || dstFile.isDirectory) {
            if (!FileUtils.createOrExistsDir(dstFile)) {
                return false
            }
            val files = srcFile.listFiles() ?: return false
            var copied = true
            for (file in files) {
                val dstChildFile = File(dstFile, file.name)
                if (file.isDirectory) {
                    copied = copyFilesRecursively(file, dstChildFile) && copied
                } else {
                    copied = FileUtils.copy(file, dstChildFile) && copied
                }
            }
            return copied
        }
        return false
    }

    @JvmStatic
    fun moveDirectory(srcDir: File?, dstDir: File?): Boolean {
        // The source is deleted only after every entry was copied, and the result is then the
        // result of the delete.
        if (srcDir == null || !srcDir.exists() || !srcDir.isDirectory) {
            return false
        }
        if (copyFilesRecursively(srcDir, dstDir)) {
            return deleteDirectory(srcDir)
        }
        return false
    }
}

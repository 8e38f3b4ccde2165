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
    fun copyFilesRecursively(srcFile: File?, dstFile: File?) {
        if (srcFile == null || dstFile == null) {
            return
        }
        // If the destination exists as a regular file, nothing is copied. An empty or unlistable
        // source still leaves an empty destination directory.
        if (!dstFile.exists() || dstFile.isDirectory) {
            FileUtils.createOrExistsDir(dstFile)
            val files = srcFile.listFiles()
            if (files == null || files.isEmpty()) {
                return
            }
            for (file in files) {
                val dstChildFile = File(dstFile, file.name)
                if (file.isDirectory) {
                    copyFilesRecursively(file, dstChildFile)
                } else {
                    FileUtils.copy(file, dstChildFile)
                }
            }
        }
    }

    @JvmStatic
    fun moveDirectory(srcDir: File?, dstDir: File?): Boolean {
        // The source is deleted only after every entry was copied, and the result is then the
        // result of the delete.
        if (srcDir == null || !srcDir.exists() || !srcDir.isDirectory || dstDir == null) {
            return false
        }
        if (copyTreeChecked(srcDir, dstDir)) {
            return deleteDirectory(srcDir)
        }
        return false
    }

    private fun copyTreeChecked(srcFile: File, dstFile: File): Boolean {
        if (dstFile.exists() && !dstFile.isDirectory) {
            return false
        }
        if (!FileUtils.createOrExistsDir(dstFile)) {
            return false
        }
        val files = srcFile.listFiles() ?: return false
        for (file in files) {
            val dstChildFile = File(dstFile, file.name)
            val copied = if (file.isDirectory) {
                copyTreeChecked(file, dstChildFile)
            } else {
                FileUtils.copy(file, dstChildFile)
            }
            if (!copied) {
                return false
            }
        }
        return true
    }
}

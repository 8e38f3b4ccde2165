/*
 * Extracts and creates ZIP archives with zip4j, optionally protected by a password, and reports
 * every outcome as a Boolean; exceptions are caught rather than thrown.
 */
package app.fileutil

import logging.AppLog
import java.io.File
import net.lingala.zip4j.ZipFile as ZipArchive
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.CompressionLevel
import net.lingala.zip4j.model.enums.CompressionMethod
import net.lingala.zip4j.model.enums.EncryptionMethod

object ZipHelper {
    /**
     * 将压缩包解压缩到指定目录
     *
     * @param zipFilePath 压缩包文件路径
     * @param destValue   解压缩目录
     * @param password    压缩包解密密钥
     */
    fun unzipFile(zipFilePath: String?, destValue: String?, password: String? = null): Boolean {
        // Null or empty paths, or a missing archive, return false before zip4j is used. A missing
        // destination is created along with its parent directories.
        if (zipFilePath.isNullOrEmpty() || destValue.isNullOrEmpty()) {
            return false
        }
        try {
            val zipFile = File(zipFilePath)
            if (!zipFile.exists()) {
                return false
            }
            val destDir = File(destValue)
            if (!destDir.exists()) {
                destDir.mkdirs()
            }

            val zipArchive: ZipArchive
            // An empty password counts as none, so the archive is opened without a key.
            zipArchive = if (!password.isNullOrEmpty()) {
                ZipArchive(zipFilePath, password.toCharArray())
            } else {
                ZipArchive(zipFilePath)
            }
            // Any error from opening or extracting is printed, logged and turned into false.
            zipArchive.extractAll(destValue)
            return true
        } catch (e: Throwable) {
            e.printStackTrace()
            AppLog.e("unzipFile", "error: " + e.localizedMessage)
        }
        return false
    }

    /**
     * Compresses srcValue, either a single file or a folder, into destFilePath using DEFLATE at
     * the normal level. A non-empty password turns on ZIP_STANDARD encryption for the added
     * entries. A missing source returns false, and any exception is dropped without logging, which
     * also gives false.
     */
    fun zipFile(srcValue: String?, destFilePath: String?, password: String? = null): Boolean {
        if (srcValue.isNullOrEmpty() || destFilePath.isNullOrEmpty()) {
            return false
        }
        try {
            val srcFile = File(srcValue)
            if (srcFile.exists()) {
                val zipParams = ZipParameters()
                zipParams.setCompressionMethod(CompressionMethod.DEFLATE)
                zipParams.setCompressionLevel(CompressionLevel.NORMAL)

                val zipArchive: ZipArchive
                zipArchive = if (!password.isNullOrEmpty()) {
                    zipParams.setEncryptFiles(true)
                    zipParams.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD)
                    ZipArchive(destFilePath, password.toCharArray())
                } else {
                    ZipArchive(destFilePath)
                }

                if (srcFile.isDirectory) {
                    zipArchive.addFolder(srcFile, zipParams)
                } else {
                    zipArchive.addFile(srcFile, zipParams)
                }
                return true
            }
        } catch (e: Throwable) {
        }
        return false
    }
}

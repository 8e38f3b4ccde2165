package logging

import android.util.Log
import appcontext.AppContextHolder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Logs to logcat and appends each line to files/logs/app.log, which the backdoor screen zips and
 * shares.
 */
object AppLog {

    private const val DEFAULT_TAG = "ExamPaper"
    private const val LOG_DIR = "logs"
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    @JvmStatic
    fun d(msg: String?) = write(Log.DEBUG, DEFAULT_TAG, msg)

    @JvmStatic
    fun debug(msg: String?) = write(Log.DEBUG, DEFAULT_TAG, msg)

    @JvmStatic
    fun debug(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)

    @JvmStatic
    fun log(msg: String?) = write(Log.INFO, DEFAULT_TAG, msg)

    @JvmStatic
    fun log(tag: String?, msg: String?) = write(Log.INFO, tag, msg)

    @JvmStatic
    fun info(tag: String?, msg: String?) = write(Log.INFO, tag, msg)

    @JvmStatic
    fun e(tag: String?, msg: String?) = write(Log.ERROR, tag, msg)

    @JvmStatic
    fun error(tag: String?, msg: String?) = write(Log.ERROR, tag, msg)

    @JvmStatic
    fun error(tag: String?, t: Throwable?) = write(Log.ERROR, tag, Log.getStackTraceString(t))

    @JvmStatic
    @JvmOverloads
    fun logError(tag: String?, msg: String?, t: Throwable? = null) =
        write(Log.ERROR, tag, if (t == null) msg else msg + "\n" + Log.getStackTraceString(t))

    /**
     * Zips the log files into outputDir; null when there is no directory, no log or the zip fails.
     */
    @JvmStatic
    fun zipLogFiles(outputDir: File?): File? {
        val logs = logDir()?.listFiles()?.filter { it.isFile } ?: return null
        if (outputDir == null || logs.isEmpty() || (!outputDir.exists() && !outputDir.mkdirs())) return null
        val zipFile = File(outputDir, "logs_${System.currentTimeMillis()}.zip")
        return try {
            synchronized(this) {
                ZipOutputStream(FileOutputStream(zipFile)).use { zip ->
                    for (log in logs) {
                        zip.putNextEntry(ZipEntry(log.name))
                        FileInputStream(log).use { it.copyTo(zip) }
                        zip.closeEntry()
                    }
                }
            }
            zipFile
        } catch (e: Exception) {
            Log.e(DEFAULT_TAG, "zipLogFiles", e)
            zipFile.delete()
            null
        }
    }

    private fun logDir(): File? =
        if (AppContextHolder.isInitialized()) File(AppContextHolder.getContext().filesDir, LOG_DIR) else null

    private fun write(priority: Int, tag: String?, msg: String?) {
        val t = tag ?: DEFAULT_TAG
        Log.println(priority, t, msg ?: "null")
        val dir = logDir() ?: return
        synchronized(this) {
            try {
                if (!dir.exists()) dir.mkdirs()
                File(dir, "app.log").appendText("${timeFormat.format(Date())} $t: $msg\n")
            } catch (e: Exception) {
                Log.e(DEFAULT_TAG, "log write failed", e)
            }
        }
    }
}

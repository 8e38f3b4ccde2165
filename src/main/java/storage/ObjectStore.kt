package storage

import appcontext.AppContextHolder
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * 本地对象缓存：可序列化对象按 key 存成文件（files/objects/<key>）。
 */
object ObjectStore {

    private fun file(key: String): File = File(AppContextHolder.getContext().filesDir, "objects/$key")

    fun get(key: String): Any? {
        val f = file(key)
        if (!f.isFile) return null
        return runCatching { f.inputStream().use { input -> ObjectInputStream(input).readObject() } }.getOrNull()
    }

    fun put(key: String, value: Serializable?) {
        val f = file(key)
        if (value == null) {
            f.delete()
            return
        }
        f.parentFile?.mkdirs()
        ObjectOutputStream(f.outputStream()).use { it.writeObject(value) }
    }
}

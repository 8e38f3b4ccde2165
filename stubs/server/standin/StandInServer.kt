// Stand-in backend (not the product's server): the app's own API, the third-party OCR/translation
// hosts and the object-storage PUT, served in-process on a free loopback port for tests and RunApp.
package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import network.ApiConfig
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.util.UUID
import java.util.concurrent.Executors

/**
 * `StandInServer.start()` starts the backend (once), points the app's base-URL setting at it and
 * returns that URL; `stop()` ends it. VIP is off for every account unless test code calls
 * [markPaid].
 */
object StandInServer {

    val gson = Gson()
    private var server: HttpServer? = null
    lateinit var baseUrl: String
        private set
    lateinit var storeDir: File
        private set

    /** Per-account state, keyed by the login token the app sends as `accountId` ("guest" without). */
    class Account {
        var paid = false
        var idVerified = false
        val orders = mutableListOf<MutableMap<String, Any?>>()
        val invoices = mutableListOf<Map<String, String>>()
        val usage = mutableMapOf<String, MutableMap<String, Long>>()
        val cloudPassword: String = UUID.randomUUID().toString().replace("-", "").take(16)
        val cloudFiles = linkedMapOf<Int, MutableMap<String, Any?>>()
    }

    val accounts = mutableMapOf<String, Account>()

    private val routes = mutableMapOf<String, (Call) -> Unit>()

    fun route(path: String, handler: (Call) -> Unit) {
        routes[path] = handler
    }

    @Synchronized
    fun start(): String {
        server?.let { return baseUrl }
        System.setProperty("java.awt.headless", "true")
        storeDir = Files.createTempDirectory("standin-store").toFile()
        DataRoutes.register()
        WorkRoutes.register()
        AccountRoutes.register()
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { ex ->
            val call = Call(ex)
            try {
                val handler = routes[ex.requestURI.path]
                when {
                    handler != null -> handler(call)
                    ex.requestMethod == "PUT" -> DataRoutes.putObject(call)
                    ex.requestMethod == "GET" -> call.serveFile()
                    else -> call.error(404, 404, "no such endpoint: ${ex.requestURI.path}")
                }
            } catch (e: Exception) {
                call.error(500, 500, e.toString())
            } finally {
                ex.close()
            }
        }
        s.executor = Executors.newCachedThreadPool()
        s.start()
        server = s
        baseUrl = "http://localhost:${s.address.port}/"
        System.setProperty(ApiConfig.BASE_URL_KEY, baseUrl)
        return baseUrl
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        paidAll = false
        accounts.clear()
        AccountRoutes.users.clear()
        AccountRoutes.feedback.clear()
        storeDir.deleteRecursively()
    }

    @Volatile
    private var paidAll = false

    /** Test code only: the account (every account when null) has bought VIP. */
    @Synchronized
    fun markPaid(accountId: String? = null) {
        if (accountId == null) paidAll = true else account(accountId).paid = true
    }

    fun isPaid(account: Account) = paidAll || account.paid

    @Synchronized
    fun account(accountId: String?): Account = accounts.getOrPut(accountId ?: "guest") { Account() }

    /** Stores bytes under a server path and returns the URL that serves them. */
    fun store(path: String, bytes: ByteArray): String {
        val file = File(storeDir, path)
        file.parentFile.mkdirs()
        file.writeBytes(bytes)
        return baseUrl + path
    }

    /** Bytes for an image/file reference: a URL of this server, another URL, or base64 data. */
    fun load(ref: String?): ByteArray? {
        if (ref.isNullOrEmpty()) return null
        val path = ref.substringAfter("://", "").substringAfter('/', "")
        if (ref.startsWith("http")) {
            val local = File(storeDir, path)
            return if (local.isFile) local.readBytes() else runCatching { java.net.URL(ref).readBytes() }.getOrNull()
        }
        return runCatching { java.util.Base64.getMimeDecoder().decode(ref) }.getOrNull()
    }

    /** One request: its query, form/JSON/multipart body and the answer. */
    class Call(val ex: HttpExchange) {
        val query: Map<String, String> = parseForm(ex.requestURI.rawQuery)
        val body: ByteArray = ex.requestBody.readBytes()
        private val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val form: Map<String, String> by lazy { if (type.startsWith("application/x-www-form-urlencoded")) parseForm(String(body)) else emptyMap() }
        val json: JsonObject by lazy { runCatching { JsonParser.parseString(String(body)).asJsonObject }.getOrElse { JsonObject() } }
        val parts: Map<String, ByteArray> by lazy { parseMultipart() }
        val account: Account get() = account(query["accountId"])

        fun param(name: String): String? = form[name] ?: query[name] ?: json.get(name)?.takeIf { it.isJsonPrimitive }?.asString
            ?: parts[name]?.let { String(it) }

        fun send(status: Int, contentType: String, bytes: ByteArray) {
            ex.responseHeaders.set("Content-Type", contentType)
            ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.write(bytes)
        }

        fun ok(result: Any) = send(200, "application/json; charset=utf-8", gson.toJson(result).toByteArray())

        fun error(status: Int, code: Int, msg: String) = send(status, "application/json; charset=utf-8",
            gson.toJson(mapOf("code" to code, "msg" to msg)).toByteArray())

        fun serveFile() {
            val file = File(storeDir, ex.requestURI.path.trimStart('/'))
            if (file.isFile) send(200, Files.probeContentType(file.toPath()) ?: "application/octet-stream", file.readBytes())
            else error(404, 404, "no such file")
        }

        private fun parseMultipart(): Map<String, ByteArray> {
            val boundary = type.substringAfter("boundary=", "").trim('"')
            if (boundary.isEmpty()) return emptyMap()
            val text = String(body, Charsets.ISO_8859_1)
            return text.split("--$boundary").mapNotNull { part ->
                val head = part.substringBefore("\r\n\r\n", "")
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
                name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            }.toMap()
        }
    }

    fun parseForm(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }
}

package network

/**
 * Where the app's backend lives. The base URL is a setting: the system property
 * [BASE_URL_KEY] when set, else this machine's loopback. The third-party hosts the services
 * name (OCR, translation, object storage) are pointed at the same place by [ServiceCreator].
 */
object ApiConfig {

    const val BASE_URL_KEY = "exam.api.base_url"

    private const val DEFAULT_BASE_URL = "http://localhost:8080/"

    fun baseUrl(): String = System.getProperty(BASE_URL_KEY) ?: DEFAULT_BASE_URL
}

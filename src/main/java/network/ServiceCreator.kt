package network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.lang.reflect.Type

/**
 * Builds the Retrofit services. [create] is for the app's backend, [createExternal] for the
 * services that name their own hosts. Every request is sent to the scheme, host and port of
 * [ApiConfig.baseUrl] as read at the time of the request, so a changed setting applies at once.
 */
object ServiceCreator {

    private val toBaseUrl = Interceptor { chain ->
        val request = chain.request()
        val base = ApiConfig.baseUrl().toHttpUrl()
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        chain.proceed(request.newBuilder().url(url).build())
    }

    /** org.json results (invoice, cloud delete): Gson cannot build a JSONObject. */
    private val jsonObjectConverter = object : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
            if (type == JSONObject::class.java) Converter<ResponseBody, JSONObject> { JSONObject(it.string()) } else null
    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(ApiConfig.baseUrl())
            .client(HttpClientHolder.client.newBuilder().addInterceptor(toBaseUrl).build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(jsonObjectConverter)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    fun <T> createExternal(service: Class<T>): T = create(service)
}

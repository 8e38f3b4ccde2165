/*
 * Registers an OkHttp-backed loader that turns a GlideUrl into an InputStream. The OkHttp client
 * is built with the socket factory, trust manager and hostname verifier from SslConfig.
 */
package com.zalnevan.exampaper.start.config

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import okhttp3.OkHttpClient
import ssl.SslConfig
import java.io.InputStream

@GlideModule
class OkHttpGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val trustManager = SslConfig.trustManager()
        val httpClient = OkHttpClient.Builder()
            .sslSocketFactory(SslConfig.sslSocketFactory(trustManager), trustManager)
            .hostnameVerifier(SslConfig.hostnameVerifier())
            .build()
        // append adds this loader after any loaders already registered for GlideUrl to
        // InputStream, rather than replacing them.
        registry.append(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(httpClient))
    }
}

// Replacement for the maker's feedback module (not in the build): its two calls to the app's backend.
package com.zalnevan.feedback

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import network.ApiConfig
import network.HttpClientHolder
import okhttp3.FormBody
import okhttp3.Request

object FeedbackApi {

    class Item(val content: String?, val time: Long, val reply: String?)

    private val gson = Gson()
    private val main = Handler(Looper.getMainLooper())

    fun submit(content: String, source: Int, done: (Boolean) -> Unit) {
        post("api/feedback/submit", mapOf("content" to content, "source" to "$source")) { done(it != null) }
    }

    /** The account's feedback with replies, newest first; null when the backend cannot be reached. */
    fun list(done: (List<Item>?) -> Unit) {
        post("api/feedback/list", emptyMap()) { json ->
            done(json?.getAsJsonArray("list")?.map { gson.fromJson(it, Item::class.java) })
        }
    }

    private fun post(path: String, form: Map<String, String>, answer: (JsonObject?) -> Unit) {
        Thread {
            val body = FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()
            val url = ApiConfig.baseUrl() + path + "?accountId=" + (FeedbackConfig.feedbackToken ?: "")
            val json = runCatching {
                HttpClientHolder.client.newCall(Request.Builder().url(url).post(body).build()).execute().use {
                    if (it.isSuccessful) gson.fromJson(it.body?.string(), JsonObject::class.java) else null
                }
            }.getOrNull()
            main.post { answer(json) }
        }.start()
    }
}

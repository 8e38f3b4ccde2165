package com.dordenia.common.utils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** org.json puts without the checked exception: a value JSON cannot hold is left out. */
object JsonUtils {

    @JvmStatic
    fun put(json: JSONObject, key: String, value: Any?) {
        try {
            json.put(key, value)
        } catch (e: JSONException) {
        }
    }

    @JvmStatic
    fun add(array: JSONArray, value: Any?) {
        array.put(value)
    }
}

package json

import com.google.gson.Gson

/**
 * The app's one Gson instance.
 */
object JsonHelper {

    val gson: Gson = Gson()

    fun gson(): Gson = gson
}

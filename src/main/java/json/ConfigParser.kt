/*
 * Turns JSON text into an instance of the given class with Gson, returning null when the text is
 * null or empty.
 */
package json

import com.google.gson.Gson

class ConfigParser {
    fun <T> parse(json: String?, type: Class<T>): T? = if (json.isNullOrEmpty()) null else Gson().fromJson(json, type)
}

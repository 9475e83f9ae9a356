package app.account

import com.google.gson.Gson

/**
 * The one Gson instance of the app.
 */
object GsonProvider {
    /**
     * Gson is thread-safe, so this one instance serves all callers.
     */
    val gson = Gson()
}

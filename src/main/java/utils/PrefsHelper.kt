/*
 * Opens private SharedPreferences by name, writes single strings, and builds a NorraviaConfig from
 * a fixed set of keys.
 */
package utils

import android.content.Context
import android.content.SharedPreferences
import norravia.config.NorraviaConfig

/**
 * The SDK's preferences: what the host app gave it and the config its backend sent.
 */
object PrefsHelper {
    fun customPrefs(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Behaves the same as customPrefs.
     */
    fun getPrefs(context: Context, name: String): SharedPreferences = customPrefs(context, name)

    fun putString(prefs: SharedPreferences, key: String, value: String?) {
        // apply writes to disk in the background. Passing a null value removes the key, as
        // SharedPreferences.Editor does.
        prefs.edit().putString(key, value).apply()
    }

    /**
     * Missing appId and userId become empty strings, while the other four fields stay null when
     * absent.
     */
    fun readConfig(prefs: SharedPreferences) = NorraviaConfig(
        appId = prefs.getString("NORRAVIA_APP_ID", null).orEmpty(),
        userId = prefs.getString("NORRAVIA_USER_ID", null).orEmpty(),
        userAge = prefs.getString("NORRAVIA_USER_AGE", null),
        userGender = prefs.getString("NORRAVIA_USER_GENDER", null),
        zoneId = prefs.getString("NORRAVIA_ZONE_ID", null),
        subId = prefs.getString("NORRAVIA_USER_SUB_ID", null),
    )
}

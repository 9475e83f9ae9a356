/*
 * Sends events to Firebase Analytics only while AppContext has analytics enabled, after
 * lowercasing names and turning whitespace into underscores. The analytics field must be set
 * before any call made while enabled.
 */
package app.tools

import core.AppContext
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import api.ApiResponse

object Analytics {
    lateinit var analytics: FirebaseAnalytics

    fun logError(event: String, error: Throwable) {
        if (AppContext.isAnalyticsEnabled) {
            analytics.logEvent(sanitizeName(event), Bundle().apply {
                putString("error", error.message)
            })
        }
    }

    fun logEventWithValue(event: String, value: String?) {
        // The value is joined before logEvent sanitizes again, so "Login ok" with "A B" becomes
        // "login_ok:_a_b".
        logEvent("${sanitizeName(event)}: $value")
    }

    fun logEvent(event: String) {
        if (AppContext.isAnalyticsEnabled) {
            analytics.logEvent(sanitizeName(event), Bundle())
        }
    }

    fun logOptional(event: String, response: ApiResponse<out Any>?) {
        if (response != null && !response.isError) {
            logEvent(sanitizeName(event) + ": ${response.value}")
        }
    }

    private fun sanitizeName(name: String): String {
        return "\\s".toRegex().replace(name, "_").lowercase()
    }
}

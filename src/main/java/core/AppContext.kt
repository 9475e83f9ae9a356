package core

import android.content.Context

/**
 * The one holder of the application context; IxriTecApplication sets it at start.
 */
object AppContext {
    /**
     * Reading it before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Set at start together with Analytics.analytics.
     */
    var isAnalyticsEnabled = false
}

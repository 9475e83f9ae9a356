package model

/**
 * The SDK's settings for one app and zone, as its backend sends them.
 */
data class AppConfig(
    val appId: String? = null,
    val zoneId: String? = null,
    val currency: String? = null,
    val title: String? = null,
)

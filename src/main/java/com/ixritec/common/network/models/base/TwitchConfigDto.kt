/*
 * Twitch settings; isConfigured needs request and clientId both non-null and ignores the other
 * fields.
 */
package com.ixritec.common.network.models.base

data class TwitchConfigDto(
    val request: String? = null,
    val clientId: String? = null,
    val cybersportEnabled: Boolean? = null,
    val loadingOnAppStart: Boolean? = null,
    val adFrequency: Int? = null
) {
    fun isConfigured(): Boolean = request != null && clientId != null
}

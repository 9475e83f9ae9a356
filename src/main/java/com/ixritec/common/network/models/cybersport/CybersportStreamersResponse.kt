package com.ixritec.common.network.models.cybersport

import com.ixritec.common.network.models.base.BaseResponse

/**
 * The Twitch channels that are live now.
 */
data class CybersportStreamersResponse(val streamers: List<String> = emptyList()) : BaseResponse()

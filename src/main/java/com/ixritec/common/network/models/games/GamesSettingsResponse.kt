/*
 * Games settings from the server. The getters turn a missing threshold or limit into 0, while
 * thresholdValue keeps null.
 */
package com.ixritec.common.network.models.games

import com.ixritec.common.network.models.base.BaseResponse

/**
 * The games' ad threshold and daily limit.
 */
data class GamesSettingsResponse(
    val threshold: Int? = null,
    val limit: Int? = null,
) : BaseResponse() {
    fun settingsThreshold(): Int = threshold ?: 0

    fun settingsLimit(): Int = limit ?: 0

    fun thresholdValue(): Int? = threshold
}

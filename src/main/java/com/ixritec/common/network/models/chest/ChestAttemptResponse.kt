package com.ixritec.common.network.models.chest

import com.ixritec.common.network.models.base.BaseResponse

/** An opening's prize, the chest after it and the new balance. */
data class ChestAttemptResponse(
    val settings: ChestSettingsResponseDto? = null,
    val prize: ChestPrizeDto? = null,
    val balance: Long = 0,
) : BaseResponse()

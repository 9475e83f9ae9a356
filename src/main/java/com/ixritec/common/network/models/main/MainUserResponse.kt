package com.ixritec.common.network.models.main

import com.ixritec.common.network.models.base.BaseResponse
import com.ixritec.common.network.models.base.BonusConfigDto
import com.ixritec.common.network.models.others.EventDto
import com.ixritec.common.network.models.withdrawal.PaySystemDto

/**
 * The account of the signed-in user, as UserState.applyResponse reads it.
 */
data class MainUserResponse(
    val user: UserDto? = null,
    val gained: String? = null,
    val gainedRef: String? = null,
    val millisToNextChest: Long? = null,
    val failsBeforeBan: Int? = null,
    val events: List<EventDto>? = null,
    val paymentServices: List<PaySystemDto>? = null,
    val shortNickname: String? = null,
    val bonusConfig: BonusConfigDto? = null,
) : BaseResponse()

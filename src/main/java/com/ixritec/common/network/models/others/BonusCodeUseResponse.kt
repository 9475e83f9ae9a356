/*
 * Bonus-code use outcome with its messages and balances, extending BaseResponse.
 */
package com.ixritec.common.network.models.others

import com.ixritec.common.network.models.base.BaseResponse

/**
 * hasAvailableBonus is true when the constructor call omits it.
 */
data class BonusCodeUseResponse(
    val result: String?,
    val successMessage: String?,
    val hasAvailableBonus: Boolean = true,
    val balance: Long,
    val secondaryBalance: Long?
) : BaseResponse()

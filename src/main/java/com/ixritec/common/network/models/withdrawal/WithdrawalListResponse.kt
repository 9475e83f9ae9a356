/*
 * A list of withdrawals together with the balance; either one may be null.
 */
package com.ixritec.common.network.models.withdrawal

import com.ixritec.common.network.models.base.BaseResponse

data class WithdrawalListResponse(
    val data: List<WithdrawalDto>? = null,
    val balance: Long? = null,
) : BaseResponse()

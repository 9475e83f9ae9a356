/*
 * Response holding one withdrawal, which may be absent.
 */
package com.ixritec.common.network.models.withdrawal

import com.ixritec.common.network.models.base.BaseResponse

data class WithdrawalCodeResponse(val withdrawal: WithdrawalDto? = null) : BaseResponse()

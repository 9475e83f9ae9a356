/*
 * A withdrawal's gift code and its status; the code may be null.
 */
package com.ixritec.common.network.models.withdrawal

data class WithdrawalGiftCodeDto(
    val status: WithdrawalGiftCodeStatus,
    val code: String? = null,
)

/*
 * The states that WithdrawalDto.state can hold for a withdrawal.
 */
package com.ixritec.common.network.models.withdrawal

enum class WithdrawalState {
    NOT_READY, READY, PROCESSING, SUCCESS, INVALID_ACCOUNT, FAILED, BANNED, UNAVAILABLE
}

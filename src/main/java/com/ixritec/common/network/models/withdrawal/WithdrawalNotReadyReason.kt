/*
 * Reasons that WithdrawalDto.notReadyReason can carry for a withdrawal.
 */
package com.ixritec.common.network.models.withdrawal

enum class WithdrawalNotReadyReason {
    IP_BANNED,
    FRAUD_ALERT,
    ACCOUNT_BANNED,
    INVALID_PAYSYSTEM,
    WITHDRAWAL_LIMIT_EXCEPTION,
    GAME_UID_NOT_DEFINED,
    GAME_NAME_BANNED,
}

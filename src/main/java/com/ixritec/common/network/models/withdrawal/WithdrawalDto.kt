package com.ixritec.common.network.models.withdrawal

/**
 * One withdrawal; the adapter fills a missing giftCode with an EMPTY one.
 */
data class WithdrawalDto(
    var id: Long? = null,
    var giftCode: WithdrawalGiftCodeDto? = null,
    val state: WithdrawalState? = null,
    val notReadyReason: WithdrawalNotReadyReason? = null,
    val gameUid: String? = null,
    val amount: Int? = null,
    val paySystem: PaySystemDto? = null,
)

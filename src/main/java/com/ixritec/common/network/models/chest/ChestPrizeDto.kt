package com.ixritec.common.network.models.chest

/** A prize type (NO_PRIZE, SMALL_PRIZE, MEDIUM_PRIZE, BIG_PRIZE, JACKPOT) and its amount. */
data class ChestPrizeDto(val type: String, val amount: Long)

package com.ixritec.common.network.models.chest

import com.ixritec.common.network.models.base.BaseResponse

/**
 * The chest for the signed-in user; amounts in hundredths of a coin.
 */
data class ChestSettingsResponseDto(
    val millisToNext: Long = 0,
    val isAvailable: Boolean = false,
    val price: Long = 0,
    val chancePercent: Double = 0.0,
    val maxPrize: Long = 0,
) : BaseResponse()

/** The price of one opening, in hundreds. */
fun chestValue(dto: ChestSettingsResponseDto): Long = dto.price / 100

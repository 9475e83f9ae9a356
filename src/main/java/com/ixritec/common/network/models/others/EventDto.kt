/*
 * One event with kind, payment, count, creation time and optional pay system.
 */
package com.ixritec.common.network.models.others

import com.ixritec.common.network.models.withdrawal.PaySystemDto

/**
 * No defaults, so the constructor needs every property.
 */
data class EventDto(
    val id: Long,
    val type: Int,
    val kind: KindType,
    val payment: Long,
    val count: Int,
    val message: String?,
    val createTime: Long,
    val paySystem: PaySystemDto?
)

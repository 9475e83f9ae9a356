/*
 * A payment system as the server describes it; only id is required.
 */
package com.ixritec.common.network.models.withdrawal

data class PaySystemDto(
    val id: Long,
    val name: String? = null,
    val defaultAmount: Long? = null,
    val enabled: Boolean? = null,
)

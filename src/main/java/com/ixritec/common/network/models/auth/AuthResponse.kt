/*
 * Holds a session id with its issue and expiry times and a state, plus BaseResponse's error
 * fields.
 */
package com.ixritec.common.network.models.auth

import com.ixritec.common.network.models.base.BaseResponse

data class AuthResponse(
    val sessionId: String,
    val validUntil: Long,
    val issuedAt: Long,
    val state: Int,
) : BaseResponse()

/*
 * Credentials for a token login; only fbToken is required, the other two may be null.
 */
package com.ixritec.common.network.models.auth

data class FbAuthCredentialsDto(
    val fbToken: String,
    val fcmToken: String?,
    val advertisingId: String?
)

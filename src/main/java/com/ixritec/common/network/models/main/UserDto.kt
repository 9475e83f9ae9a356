/*
 * Network model of a user profile with game identifiers, agreement flag and balance.
 */
package com.ixritec.common.network.models.main

/**
 * Every property has a default, so UserDto() gives id 0, balance 0 and nulls elsewhere.
 */
data class UserDto(
    val id: Long = 0L,
    val avatar: String? = null,
    val name: String? = null,
    val email: String? = null,
    val userId: String? = null,
    val gameName: String? = null,
    val gameUid: String? = null,
    val agreementAccepted: Boolean? = null, //true - принято, false - не принято
    val balance: Long = 0L,
    val balanceAsString: String? = null,
    val paySystemId: Long? = null
)

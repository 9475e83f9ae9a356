/*
 * Optional video id for the offerwall tip, null when not provided.
 */
package com.ixritec.common.network.models.base

data class OfferwallsTipConfigDto(
    val offerwallVideoId: String? = null
)

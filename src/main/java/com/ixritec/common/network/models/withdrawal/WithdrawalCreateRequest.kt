/*
 * Request to create a withdrawal through a payment system; the amount is optional.
 */
package com.ixritec.common.network.models.withdrawal

data class WithdrawalCreateRequest(val paySystemId: Long?, val amount: Int? = null)

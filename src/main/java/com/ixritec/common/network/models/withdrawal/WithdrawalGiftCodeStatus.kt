/*
 * The three states that a withdrawal's gift code can be in.
 */
package com.ixritec.common.network.models.withdrawal

enum class WithdrawalGiftCodeStatus { EMPTY, ACTIVE, TAKEN }

package com.ixritec.common.network.models.others

/**
 * Whether an event added to the balance or took from it.
 */
enum class KindType { INCOME, OUTCOME }

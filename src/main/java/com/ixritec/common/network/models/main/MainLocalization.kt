package com.ixritec.common.network.models.main

/**
 * Currency words by plural form ("ONE", "FEW", "MANY") and the plural word.
 */
data class MainLocalization(
    val currencyMap: Map<String, String>? = null,
    val currencyPlural: String? = null,
)

package config

/**
 * The offerwall providers, one per OfferProvider.
 */
enum class OfferConfig {
    /**
     * Ordinals follow this order; reordering entries changes them and compareTo results.
     */
    ADGATE, ADGEM, AYET, MINI_GAMES, PRIVONOR, TAPRESEARCH
}

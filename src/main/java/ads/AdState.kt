package ads

/**
 * What became of a rewarded ad that a screen asked for.
 */
enum class AdState {
    /**
     * RewardedAds.show delivers each state as a one-element list.
     */
    AD_LOADING,
    AD_SHOWN,
    AD_WATCHED,
    AD_SKIPPED,
    AD_WAITING_TIMEOUT,
    AD_FAILED,
}

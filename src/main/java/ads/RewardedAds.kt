package ads

import android.app.Activity
import stubs.ads.RewardedAdService

/**
 * Starts a rewarded ad and reports its states.
 */
object RewardedAds {
    /**
     * onStates is called twice: AD_LOADING right away, then one state that maps the service's
     * outcome.
     */
    fun show(activity: Activity, onStates: (List<AdState>) -> Unit) {
        onStates(listOf(AdState.AD_LOADING))
        RewardedAdService.show(activity) { outcome ->
            onStates(listOf(when (outcome) {
                RewardedAdService.Outcome.COMPLETED -> AdState.AD_WATCHED
                RewardedAdService.Outcome.CLOSED_EARLY -> AdState.AD_SKIPPED
                // the ad did not come in time: the reward is given without it
                RewardedAdService.Outcome.NOT_LOADED -> AdState.AD_WAITING_TIMEOUT
            }))
        }
    }
}

// Stand-in for the rewarded-ad network (an ad service, not rebuilt): "shows" an ad and reports how
// it ended, as nextOutcome says (watched to the end unless a test or run sets otherwise).
package stubs.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper

object RewardedAdService {
    enum class Outcome { COMPLETED, CLOSED_EARLY, NOT_LOADED }

    var nextOutcome = Outcome.COMPLETED

    /** Reports the outcome on the main thread, after the ad would have played. */
    fun show(activity: Activity, onEnd: (Outcome) -> Unit) {
        val outcome = nextOutcome
        Handler(Looper.getMainLooper()).postDelayed({ if (!activity.isDestroyed) onEnd(outcome) }, 500)
    }
}

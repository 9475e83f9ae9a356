/*
 * Provides a mini-games entry that always loads and is always eligible. load only sets isFailed,
 * and canDisplay runs the shared reward callback instead of opening a wall and then reports
 * success. The provider never holds a reward and always counts as expired.
 */
package app.offerwall

import android.app.Activity
import android.content.Intent
import app.offerwall.base.OfferProvider

class MiniGamesProvider : OfferProvider() {
    override fun onCreate(activity: Activity?) {
        // Not implemented
    }

    override val type: OfferConfig
        get() = OfferConfig.MINI_GAMES

    override val isEligible: Boolean
        get() = true

    override fun shouldLoad(params: Map<String, String>?): Boolean {
        return true
    }

    override val isAvailable: Boolean
        get() = false

    override fun load(context: Activity, userId: String?, params: Map<String, String>?) {
        isFailed = true
    }

    override fun canDisplay(context: Activity): Boolean {
        // Takes the callback from the RewardCallbacks singleton and invokes it at once, so
        // displaying runs it synchronously.
        RewardCallbacks.instance.callback().invoke()
        return true
    }

    override fun hasReward(): Boolean {
        // No reward
        return false
    }

    override fun isExpired(): Boolean {
        return true
    }

    override fun buildIntent(activity: Activity?): Intent? {
        return null
    }
}

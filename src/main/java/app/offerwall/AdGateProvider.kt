/*
 * Wraps the AdGateMedia SDK as an OfferProvider. load passes the appId param and user id to
 * initAdGate, which stores them and creates the SDK singleton only on the first call. onCreate
 * then loads the offer wall on the UI thread, and its success or failure callback sets
 * offerWallReady along with isLoading and isCompleted. isEligible needs both an SDK instance and a
 * ready wall. canDisplay shows the wall, and when the wall closes it clears the ready flags and
 * calls onCreate to load the next one.
 */
package app.offerwall

import android.app.Activity
import android.content.Intent
import app.offerwall.base.OfferProvider
import com.adgatemedia.sdk.classes.AdGateMedia

class AdGateProvider : OfferProvider() {
    override val isEligible: Boolean
        get() = adGate != null && offerWallReady

    override val type = OfferConfig.ADGATE

    override fun shouldLoad(params: Map<String, String>?): Boolean {
        // Reloads when no appId is stored yet or the incoming appId differs; params must be
        // non-null here.
        return appId == null || appId != params!!["appId"]
    }

    override fun onCreate(activity: Activity?) {
        if (activity != null) {
            activity.runOnUiThread {
                isLoading = true
                // adGate and appId must already be set by initAdGate, or the !! operators throw.
                adGate!!.loadOfferWall(activity, appId!!, userId, HashMap(), {
                    offerWallReady = true
                    isLoading = false
                    isCompleted = true
                }, {
                    offerWallReady = false
                    isLoading = false
                    isCompleted = false
                })
            }
        }
    }

    override val isAvailable: Boolean
        get() = false

    private var offerWallReady: Boolean = false

    private var adGate: AdGateMedia? = null

    private var appId: String? = null
    private var userId: String? = null

    override fun load(context: Activity, userId: String?, params: Map<String, String>?) {
        initAdGate(context, userId, params!!["appId"])
    }

    override fun canDisplay(context: Activity): Boolean {
        adGate!!.showOfferWall(
            context,
        ) {
            offerWallReady = false
            isCompleted = false
            onCreate(context)
        }
        return true
    }


    override fun hasReward(): Boolean {
        return false
    }

    override fun isExpired(): Boolean {
        return true
    }

    fun initAdGate(context: Activity, userId: String?, appId: String?) {
        this.appId = appId
        this.userId = userId

        if (adGate == null) {
            AdGateMedia.initializeSdk(context)
            adGate = AdGateMedia.getInstance().apply {
                setDebugMode(false)
            }
        }

        // isFailed reflects only whether an appId was supplied, not whether the SDK started.
        isFailed = appId != null
    }

    override fun buildIntent(activity: Activity?): Intent? {
        return null
    }
}

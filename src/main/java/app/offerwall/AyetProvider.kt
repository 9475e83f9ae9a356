/*
 * Connects the ayeT SDK to OfferProvider, keyed by app id and placement. load pulls appId, appKey
 * and placement from params into initSdk. initSdk stores the id and placement on every call but
 * initialises the SDK only while it reports itself uninitialised, and the outcome arrives through
 * a UserBalanceCallback. Eligibility is just the SDK's initialised state, and canDisplay opens the
 * wall for the stored placement.
 */
package app.offerwall

import android.app.Activity
import android.content.Intent
import app.offerwall.base.OfferProvider
import com.ayetstudios.publishersdk.AyetSdk
import com.ayetstudios.publishersdk.interfaces.UserBalanceCallback
import com.ayetstudios.publishersdk.messages.SdkUserBalance

class AyetProvider : OfferProvider() {
    private var placement: String? = null

    override fun onCreate(activity: Activity?) {}

    override val isEligible: Boolean
        get() = AyetSdk.isInitialized()

    override fun shouldLoad(params: Map<String, String>?): Boolean {
        // Reloads on first use or when either the app id or the placement changes; params must be
        // non-null.
        return appId == null || appId != params!!["appId"] || placement != params["placement"]
    }

    override val isAvailable: Boolean
        get() = false

    private var appId: String? = null

    override fun load(context: Activity, userId: String?, params: Map<String, String>?) {
        initSdk(
            context,
            userId,
            params!!["appId"],
            params["appKey"],
            params["placement"]
        )
    }

    override val type: OfferConfig
        get() = OfferConfig.AYET

    override fun canDisplay(context: Activity): Boolean {
        AyetSdk.showOfferwall(context.application, placement)
        return true
    }

    override fun buildIntent(activity: Activity?): Intent? {
        return null
    }

    override fun hasReward(): Boolean {
        return false
    }

    override fun isExpired(): Boolean {
        return true
    }

    fun initSdk(
        context: Activity,
        userId: String?,
        appId: String?,
        appKey: String?,
        placement: String?
    ) {
        this.appId = appId
        // Stored before the init check, so a changed placement is used by the next canDisplay even
        // when the SDK is already running.
        this.placement = placement

        if (!AyetSdk.isInitialized()) {
            // When the SDK is already initialised no callback is registered here, so isFailed and
            // isCompleted keep their previous values.
            AyetSdk.init(
                context.application,
                userId,
                object : UserBalanceCallback {
                    override fun userBalanceInitialized(sdkUserBalance: SdkUserBalance) {
                        val initialized = AyetSdk.isInitialized()
                        // Both flags take the SDK's initialised state at the moment the balance
                        // arrives.
                        isFailed = initialized
                        isCompleted = initialized
                    }

                    override fun userBalanceChanged(sdkUserBalance: SdkUserBalance) {}
                    override fun initializationFailed() {
                        // Only isFailed is cleared; isCompleted keeps its earlier value.
                        isFailed = false
                    }
                },
                appKey
            )
        }
    }
}

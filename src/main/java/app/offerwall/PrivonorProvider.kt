/*
 * Wraps the Privonor SDK and acts as its initialisation listener. load keeps the context and
 * passes appKey and appId to initPrivonor. That method starts the SDK only when both are present
 * and otherwise clears isFailed; the listener callbacks then set isFailed to the outcome.
 * canDisplay launches the SDK's offer wall activity, and a thrown exception sets offerwallBlocked,
 * which makes the provider ineligible and stops isExpired from returning true. onCleanup drops the
 * held context.
 */
package app.offerwall

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.offerwall.base.OfferProvider
import io.privonor.sdk.Privonor
import io.privonor.sdk.PrivonorInitialisationListener

class PrivonorProvider : OfferProvider(), PrivonorInitialisationListener {
    override val type = OfferConfig.PRIVONOR

    override val isEligible: Boolean
        get() {
            // With a context, eligibility asks the SDK itself; without one, it falls back to the
            // isFailed flag set during initialisation.
            context?.let {
                return Privonor.isInitialized() && !offerwallBlocked && Privonor.canShowOfferwall(it)
            } ?: return isFailed && !offerwallBlocked
        }

    override fun shouldLoad(params: Map<String, String>?): Boolean {
        return true
    }

    private var context: Context? = null
    private var appId: String? = null
    private var appKey: String? = null

    var offerwallBlocked = false
        private set

    /**
     * Releases the Activity stored by load; until load runs again, isEligible takes the fallback
     * branch.
     */
    override fun onCleanup() {
        super.onCleanup()
        context = null
    }

    override val isAvailable: Boolean
        get() = false

    override fun load(context: Activity, userId: String?, params: Map<String, String>?) {
        this.context = context

        initPrivonor(
            context,
            userId,
            params!!["appKey"],
            params["appId"]
        )
    }

    override fun canDisplay(context: Activity): Boolean {
        // Any exception from building or starting the intent is caught, and offerwallBlocked is
        // never reset, so once set the provider stays ineligible.
        return try {
            isLoading = true
            context.startActivity(Privonor.getOfferwallIntent(context))
            isLoading = false
            true
        } catch (e: Exception) {
            offerwallBlocked = true
            isLoading = false
            false
        }
    }

    override fun hasReward(): Boolean {
        return false
    }

    override fun isExpired(): Boolean {
        return !offerwallBlocked
    }

    override fun onInitialisationError(e: Exception?) {
        isFailed = false
    }

    override fun onInitialisationFinished() {
        isFailed = true
    }

    override fun buildIntent(activity: Activity?): Intent? {
        return null
    }

    fun initPrivonor(
        context: Activity,
        userId: String?,
        appKey: String?,
        appId: String?,
    ) {
        this.appKey = appKey
        this.appId = appId

        if (appId != null && appKey != null) {
            // userId may be null and is passed to the options unchanged.
            val privonorOptions = Privonor.Options().setUserId(userId)
            Privonor.init(context, appKey, privonorOptions, this)
        } else {
            isFailed = false
        }
    }
}

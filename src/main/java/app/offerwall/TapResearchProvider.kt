/*
 * Adapts TapResearch survey walls to OfferProvider through the PlacementListener callback. load
 * configures the SDK with apiKey, sets the user identifier and requests the placement unless the
 * held one already has an available wall; onCreate repeats that request. onPlacementReady stores a
 * usable placement and derives isCompleted from isEligible, which requires the stored placement to
 * report an available survey wall. canDisplay shows that wall only when it is available.
 */
package app.offerwall

import android.app.Activity
import android.content.Intent
import app.offerwall.base.OfferProvider
import com.tapr.sdk.PlacementListener
import com.tapr.sdk.TRPlacement
import com.tapr.sdk.TapResearch

@Suppress("unused")
class TapResearchProvider : OfferProvider(), PlacementListener {
    private var placement: TRPlacement? = null
    /**
     * Fetched from TapResearch on every access rather than cached.
     */
    private val sdk: TapResearch get() = TapResearch.getInstance()
    var surveyDone: Boolean = false
        private set

    override fun onCreate(activity: Activity?) {
        super.onCreate(activity)
        if (placement?.isSurveyWallAvailable != true) {
            // Nothing is requested until load has set placementId.
            placementId?.let {
                sdk.initPlacement(it, this)
                isLoading = true
            }
        }
    }

    override val isEligible: Boolean
        get() {
            return placement?.isSurveyWallAvailable ?: false
        }

    override val type = OfferConfig.TAPRESEARCH

    override fun shouldLoad(params: Map<String, String>?): Boolean {
        return apiKey == null || apiKey != params!!["apiKey"] || placementId != params["placementId"]
    }

    private var apiKey: String? = null

    override val isAvailable: Boolean
        get() = false

    private var placementId: String? = null

    private var userId: String? = null

    override fun load(context: Activity, userId: String?, params: Map<String, String>?) {
        apiKey = params!!["apiKey"]
        placementId = params["placementId"]
        this.userId = userId
        TapResearch.configure(apiKey, context)
        userId?.let {
            sdk.setUniqueUserIdentifier(it)
        }
        isFailed = true

        // Skips the request when the held placement already offers a wall, so repeated loads do
        // not request again.
        if (placement?.isSurveyWallAvailable != true) {
            placementId?.let {
                sdk.initPlacement(it, this)
                isLoading = true
            }
        }
    }

    override fun onPlacementReady(trPlacement: TRPlacement?) {
        if (trPlacement == null) {
            return
        }

        // A code of 4 records surveyDone and enables the provider but marks it not completed,
        // without storing the placement.
        if (trPlacement.placementCode == 4) {
            surveyDone = true
            isEnabled = true
            this.isCompleted = false
        } else if (trPlacement.placementCode != -1) {
            placement = trPlacement
            isLoading = false
            // Evaluated after placement is assigned, so it reflects this placement's wall
            // availability.
            isCompleted = isEligible
        }
    }

    override fun canDisplay(context: Activity): Boolean {
        // Returns true only after showing the wall; a missing or unavailable placement returns
        // false.
        placement?.takeIf { it.isSurveyWallAvailable }?.apply {
            showSurveyWall(null)
            return true
        }
        return false
    }

    override fun hasReward(): Boolean {
        return false
    }

    override fun buildIntent(activity: Activity?): Intent? {
        return null
    }

    override fun isExpired(): Boolean {
        return true
    }
}

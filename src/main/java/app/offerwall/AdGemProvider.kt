/*
 * Adapts the AdGem offer wall to OfferProvider and receives its callbacks. load forwards the
 * appKey param to initOfferWall. That method builds the wall once with the user's metadata,
 * registers this object for callbacks, and marks the provider loading or completed depending on
 * whether the wall is already ready. Later readiness arrives through onOfferWallStateChanged, and
 * closing the wall turns isLoading back on. isEligible reads the wall's own ready flag, and
 * canDisplay shows the wall without further checks.
 */
package app.offerwall

import android.app.Activity
import android.content.Intent
import app.offerwall.base.OfferProvider
import org.xmlpull.v1.XmlPullParser

class AdGemProvider : OfferProvider(), OfferWallSdk.OfferWallListener {
    override val isEligible: Boolean
        get() {
            return offerWall?.isOfferWallReady == true
        }

    override val type = OfferConfig.ADGEM

    override fun shouldLoad(params: Map<String, String>?): Boolean {
        // Compared against params["appKey"], which load stores as the id.
        return appId == null || appId != params!!["appKey"]
    }

    override fun onCreate(activity: Activity?) {
    }

    private var appId: String? = null

    fun initOfferWall(context: Activity, userId: String?, appId: String?) {
        this.appId = appId

        // The wall, its metadata and the callback registration are set up only on the first call;
        // later calls just update appId, so a new userId has no effect.
        if (offerWall == null) {
            val offerWall = OfferWallSdk.OfferWall.get()
            val playerMetadata = OfferWallSdk.OfferWallRequest.OfferWallRequestBuilder()
                .setUserId(userId!!)
                .build()
            offerWall.setPlayerMetaData(playerMetadata)
            offerWall.registerOfferWallCallback(this)
            if (offerWall.isOfferWallReady) {
                isCompleted = true
            } else {
                isLoading = true
            }
            this.offerWall = offerWall
        }

        if (appId != null) isConfigMatching(context, appId)
        // isFailed becomes true whether or not an appId was given and whatever the config check
        // returns.
        isFailed = true
    }

    override val isAvailable: Boolean
        get() = false

    override fun load(context: Activity, userId: String?, params: Map<String, String>?) {
        initOfferWall(context, userId, params!!["appKey"])
    }

    override fun canDisplay(context: Activity): Boolean {
        offerWall!!.showOfferWall(context)
        return true
    }

    private var offerWall: OfferWallSdk.OfferWall? = null

    override fun onOfferWallReward(amount: Int) {
        // TODO: When am I invoked?
    }

    override fun hasReward(): Boolean {
        return false
    }

    override fun isExpired(): Boolean {
        return true
    }

    override fun onOfferWallStateChanged(stateCode: Int) {
        // State 6 marks the offer wall as loaded
        if (stateCode == 6) {
            isLoading = false
            isCompleted = true
        }
    }

    override fun onOfferWallClosed() {
        // After the wall closes, the provider reports loading until onOfferWallStateChanged
        // reports the loaded state again.
        isLoading = true
    }

    override fun buildIntent(activity: Activity?): Intent? {
        return null
    }

    // Compares the first attribute of the first tag in adgem_config.xml with the given app id
    fun isConfigMatching(context: Activity, appId: String): Boolean {
        val resources = context.resources
        // If no adgem_config xml resource exists, getIdentifier returns 0 and getXml throws
        // Resources.NotFoundException.
        resources.getXml(
            resources.getIdentifier(
                "adgem_config",
                "xml",
                context.packageName
            )
        ).use { parser ->
            var eventType = parser.next()

            // Events are skipped until the first start tag, which alone decides the result.
            do {
                if (eventType == XmlPullParser.START_TAG) {
                    // The attribute is read as an int with -1 as the default, then compared as
                    // text; for example, an attribute of 12345 matches appId "12345".
                    return parser.getAttributeIntValue(0, -1).toString() == appId
                }
                eventType = parser.next()
            } while (eventType != XmlPullParser.END_DOCUMENT)
        }
        // A document with no start tag counts as matching.
        return true
    }
}

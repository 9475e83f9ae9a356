/*
 * Extends the versioning response with app settings: title, tip, free chest, payment systems,
 * Twitch, bonus, cashback, localization, video-ad button, offer providers and agreement flag.
 * Every property is nullable and has a private setter, so values come only from deserialization. A
 * null means the key was absent or null in the response. Several JSON keys differ from the
 * property names through @SerializedName, such as ps for paySystems.
 */
package com.ixritec.common.network.models.base

import com.google.gson.annotations.SerializedName
import com.ixritec.common.network.models.main.MainLocalization
import com.ixritec.common.network.models.withdrawal.PaySystemDto

open class AppConfigBaseResponse : AppApiVersioningBaseResponse() {

    var gameTitle: String? = null
        private set

    @SerializedName("tipConfig")
    var offerwallsTipConfig: OfferwallsTipConfigDto? = null
        private set

    var tipDisabled: Boolean? = null
        private set

    @SerializedName("nextFreeLotteryAttempt")
    var nextFreeChestAttempt: Long? = null
        private set

    @SerializedName("hasFreeLotteryAttempt")
    var hasFreeChestAttempt: Boolean? = null
        private set

    @SerializedName("ps")
    var paySystems: List<PaySystemDto>? = null
        private set

    var twitchConfig: TwitchConfigDto? = null
        private set

    var bonusConfig: BonusConfigDto? = null
        private set

    var cashbackConfig: CashbackConfigDto? = null
        private set

    var localization: MainLocalization? = null
        private set

    var showVideoAdsButton: Boolean? = null
        private set

    @SerializedName("offersProvider")
    var currentOfferProvider: String? = null
        private set

    /**
     * Both the outer and inner keys are plain strings. Nothing here links this map to
     * currentOfferProvider, so callers must do that lookup themselves.
     */
    @SerializedName("providers")
    var offerProviders: Map<String, Map<String, String>>? = null
        private set

    @SerializedName("hasAgreement")
    var isUserAgreementReady: Boolean? = null
        private set
}

/*
 * Holds the values from the most recently applied AppConfigResponse behind read-only properties.
 * Until applyConfig runs, the flags read false and the DTOs null. Each applyConfig call overwrites
 * every field, so a missing value in the response clears what an earlier config set. It also
 * persists the agreement flag and passes the config on to applyAppConfig.
 */
package app.config

import app.account.applyAppConfig
import app.styleable.Defaults
import com.ixritec.common.network.models.base.CashbackConfigDto
import com.ixritec.common.network.models.base.TwitchConfigDto
import com.ixritec.common.network.models.main.AppConfigResponse
import prefs.PrefKey

object AppConfigStore {

    val agreementValue = Defaults.agreementValue
    val shortFlag: Boolean? = Defaults.shortFlag
    val fallbackFlag: Boolean? = Defaults.fallbackFlag


    /**
     * The currency word is taken as masculine: its plural form is used for counts ending in 1 only
     * when this is set.
     */
    const val IS_CURRENCY_NAME_FEMININE = false

    private const val packageName = "com.example.app"

    /**
     * The market scheme opens the store app, while storeUrl is the web page for the same package.
     */
    val marketUrl = "market://details?id=$packageName"
    val storeUrl = "https://play.google.com/store/apps/details?id=$packageName"

    private var agreementAvailable = false
    private const val offerwallsEnabled = false
    var offerwallsTip: String? = null
        private set

    private var cashbackFlag = false
    private var appFlag = false
    private const val tipFlag = false
    private var firstRunFlag = false
    private var twitchConfig: TwitchConfigDto? = null
    private var cashbackConfigValue: CashbackConfigDto? = null


    val isAgreementAvailable: Boolean
        get() = agreementAvailable

    val isOfferwallsEnabled: Boolean
        get() = offerwallsEnabled

    val isCashbackFlagSet: Boolean
        get() = cashbackFlag

    val isTipFlagSet: Boolean
        get() = tipFlag

    val isTwitchEnabled: Boolean
        get() = twitchConfig?.cybersportEnabled == true

    /**
     * True only when the config has both count and percent.
     */
    val isCashbackAvailable: Boolean
        get() = cashbackConfigValue?.count != null && cashbackConfigValue?.percent != null

    /**
     * Throws until a config carrying a cashback config has been applied.
     */
    val cashbackConfig: CashbackConfigDto
        get() = cashbackConfigValue ?: throw ConfigNotReadyException


    fun applyConfig(config: AppConfigResponse) {
        // Null in the response counts as false for every Boolean flag here.
        firstRunFlag = config.firstRunFlag == true
        cashbackFlag = config.cashbackFlag == true
        twitchConfig = config.twitchConfig
        cashbackConfigValue = config.cashbackConfig
        appFlag = config.appFlag == true
        // Stays null if the response has no tip or the tip has no video id.
        offerwallsTip = config.offerwallsTip?.offerwallVideoId
        agreementAvailable = config.agreementAvailable == true

        // Saved to preferences so the value outlives the process.
        PrefKey.agreementAvailable.setBoolean(agreementAvailable)

        applyAppConfig(config)
    }

    val isAppFlagSet: Boolean
        get() = appFlag

    val isFirstRun: Boolean
        get() = firstRunFlag
}

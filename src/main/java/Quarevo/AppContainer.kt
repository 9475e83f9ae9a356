/*
 * Holds one TwitchStore created with the app container and shares it, and reads two switches from
 * AppConfigStore on each call.
 */
package Quarevo

import app.config.AppConfigStore
import app.twitch.TwitchStore

/**
 * The app's shared holders and switches.
 */
object AppContainer {
    private val twitchStore = TwitchStore()

    fun twitchStore(): TwitchStore = twitchStore

    fun isTipEnabled(): Boolean = AppConfigStore.isTipFlagSet

    fun isAgreementEnabled(): Boolean = AppConfigStore.isAgreementAvailable
}

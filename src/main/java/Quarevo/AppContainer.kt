package Quarevo

import app.config.AppConfigStore

/**
 * The app's shared holders and switches.
 */
object AppContainer {
    fun isTipEnabled(): Boolean = AppConfigStore.isTipFlagSet

    fun isAgreementEnabled(): Boolean = AppConfigStore.isAgreementAvailable
}

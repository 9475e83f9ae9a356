package app.config

import app.account.formatCount
import app.account.getAppName
import app.account.isCurrencyMapReady
import androidx.lifecycle.MutableLiveData
import com.ixritec.common.managers.devicePreferences.DevicePreferencesManager
import com.ixritec.common.gui.IxriTecApplication
import connectivity.ConnectivityMonitor
import connectivity.Ready
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.PrefKey
import testing.TestBackend
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startFetchesTheSettingsAndAppliesThem() {
        val server = TestBackend.server
        assertTrue(IxriTecApplication.getContext() is IxriTecApplication)

        // The app's objects live as long as the test JVM, so only its first start registers the
        // refresh; each later one finds the process in the foreground, as it is when it comes back.
        AppConfigManager.onBackground()
        // The start reads the first-run flag, the agreement flag and the Twitch switch from
        // tf2/settings. Later tests in this JVM rely on the values asserted below.
        AppConfigManager.onForeground()
        // that refreshes tf2/settings in the background
        waitFor { isCurrencyMapReady() && PrefKey.gameName.getString() == server.gameTitle }
        // The game title from the settings is stored under PrefKey.gameName and becomes the app's
        // name.
        assertEquals(server.gameTitle, getAppName())
        assertEquals("coins", PrefKey.currencyMany.getString())
        assertEquals("coin", PrefKey.currencyOne.getString())
        // With currencyOne "coin" and currencyMany "coins", 21 is written with the singular word.
        assertEquals("21 coin", formatCount(21))
        assertTrue(AppConfigStore.isTwitchEnabled)
        // each flag reports its own value from the settings
        assertTrue(AppConfigStore.isFirstRun && AppConfigStore.isAppFlagSet && PrefKey.agreementAvailable.boolean)
        assertFalse(AppConfigStore.isCashbackFlagSet)
        // The start also brings the connectivity monitor to Ready, so the test waits for that
        // before it ends.
        waitFor { ConnectivityMonitor.stateData.value == Ready }
    }

    @Test
    fun aFirstRunChangeInTheBackgroundStartsNoRefresh() {
        val server = TestBackend.server
        val title = server.gameTitle
        // The cast lets the test set the first-run flag itself.
        val firstRun = DevicePreferencesManager.getFirstRunData() as MutableLiveData<Boolean>
        AppConfigManager.onBackground()
        server.gameTitle = "Played in the background"
        try {
            firstRun.value = false
            assertThrows(IllegalStateException::class.java) {
                // waitFor throws IllegalStateException when its time runs out. Here that is the
                // pass: the title must not change within 1500 ms while in the background.
                waitFor(1500) { PrefKey.gameName.getString() == server.gameTitle }
            }
        } finally {
            server.gameTitle = title
            firstRun.value = true
            AppConfigManager.onForeground()
        }
    }
}

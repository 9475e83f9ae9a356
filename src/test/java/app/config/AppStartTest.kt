package app.config

import app.account.formatCount
import app.account.getAppName
import app.account.isCurrencyMapReady
import com.ixritec.common.gui.IxriTecApplication
import connectivity.ConnectivityMonitor
import connectivity.Ready
import org.junit.Assert.assertEquals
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

        // the start refreshes tf2/settings in the background
        waitFor { isCurrencyMapReady() && PrefKey.gameName.getString() == server.gameTitle }
        assertEquals(server.gameTitle, getAppName())
        assertEquals("coins", PrefKey.currencyMany.getString())
        assertEquals("coin", PrefKey.currencyOne.getString())
        assertEquals("21 coin", formatCount(21))
        assertTrue(AppConfigStore.isTwitchEnabled)
        waitFor { ConnectivityMonitor.stateData.value == Ready }
    }
}

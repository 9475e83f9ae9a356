/*
 * Checks how ConnectivityMonitor turns the network flag, the user switch and its reachability URL
 * into stateData. No network gives Disabled whatever the switch says, and network with the switch
 * off gives Restricted. Both on give Ready, while a URL that refuses connections gives Disabled.
 * restore() turns both flags on and waits for Ready, since the monitor is shared by every test.
 */
package connectivity

import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class ConnectivityMonitorTest {
    @After
    fun restore() {
        ConnectivityMonitor.setNetworkAvailable(true)
        ConnectivityMonitor.setUserEnabled(true)
        waitFor { ConnectivityMonitor.stateData.value == Ready }
    }

    @Test
    fun noNetworkWinsOverTheUserSwitch() {
        ConnectivityMonitor.setNetworkAvailable(false)
        ConnectivityMonitor.setUserEnabled(false)
        waitFor { ConnectivityMonitor.stateData.value == Disabled }
        assertFalse(ConnectivityMonitor.isReachable)

        ConnectivityMonitor.setNetworkAvailable(true)
        // refreshState follows the network change, while the later switch change reaches Ready
        // without it.
        ConnectivityMonitor.refreshState()
        waitFor { ConnectivityMonitor.stateData.value == Restricted }
        assertFalse(ConnectivityMonitor.isReachable)

        ConnectivityMonitor.setUserEnabled(true)
        waitFor { ConnectivityMonitor.stateData.value == Ready }
        assertTrue(ConnectivityMonitor.isReachable)
        assertEquals(true, ConnectivityMonitor.reachableData.value)
    }

    @Test
    fun anUnreachableServerDisablesWhileTheNetworkStaysUp() {
        val url = System.getProperty(ConnectivityMonitor.REACHABILITY_URL_PROPERTY)
        // Binding port 0 takes a free port, and closing it at once leaves nothing listening there.
        val closedPort = ServerSocket(0).use { it.localPort }
        try {
            System.setProperty(ConnectivityMonitor.REACHABILITY_URL_PROPERTY, "http://127.0.0.1:$closedPort/")
            ConnectivityMonitor.hasReachabilityChanged
            ConnectivityMonitor.refreshState()
            waitFor { ConnectivityMonitor.stateData.value == Disabled }
            assertFalse(ConnectivityMonitor.isReachable)
        } finally {
            // The previous URL is put back and the state refreshed, so later tests start against
            // the reachable server.
            System.setProperty(ConnectivityMonitor.REACHABILITY_URL_PROPERTY, url)
            ConnectivityMonitor.hasReachabilityChanged
            ConnectivityMonitor.refreshState()
        }
    }
}

/*
 * Opens the Twitch player fragment from the main screen's third menu entry and checks it against
 * the channel list that TestBackend.server serves. A placeholder tap loads an embed page through
 * loadDataWithBaseURL, previous and next cycle the list, an empty list shows a hint, and close
 * blanks the WebView. Load errors are replayed by calling the shadow's WebViewClient directly. The
 * server's channel list and ConnectivityMonitor are shared across tests, so restore() puts both
 * back after each one.
 */
package app.twitch

import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import android.webkit.WebView
import app.config.AppConfigStore
import com.ixritec.common.R
import com.ixritec.common.gui.activities.MainActivity
import connectivity.ConnectivityMonitor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testing.TestBackend
import testing.signedIn
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class TwitchPlayerTest {
    private val server = TestBackend.server
    /**
     * The list restore() puts back. Its order decides which channel plays first and where previous
     * and next lead.
     */
    private val channels = listOf("tf2_live", "pyro_cup", "scout_run")
    private lateinit var activity: MainActivity

    @After
    fun restore() {
        // The list is cleared before the channels are added back, because
        // noLiveChannelShowsTheEmptyState empties it and other tests may leave it changed.
        server.twitchChannels.clear()
        server.twitchChannels += channels
        ConnectivityMonitor.setUserEnabled(true)
        // a value posted but not yet delivered would be lost with the test's main looper
        waitFor { ConnectivityMonitor.isReachable }
    }

    /** Opens the player from the main screen's menu. */
    private fun openPlayer(): TwitchPlayerFragment {
        signedIn("Viewer")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The menu is used only after the Twitch flag and the account title have loaded. Entry 2
        // is the player, and it must be visible.
        waitFor { AppConfigStore.isTwitchEnabled && activity.binding.titleText.text.isNotEmpty() }
        val item = activity.binding.menuView.getChildAt(2)
        assertEquals(View.VISIBLE, item.visibility)
        item.performClick()
        // The fragment is cast only once it has a view, so the placeholder and buttons below can
        // be found.
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.frameContainer)?.view != null }
        return activity.supportFragmentManager.findFragmentById(R.id.frameContainer) as TwitchPlayerFragment
    }

    private fun view(id: Int): View = activity.findViewById(id)

    /**
     * The data of the last loadDataWithBaseURL call, which is null until the player has loaded a
     * channel.
     */
    private fun loadedPage(): String? = shadowOf(view(R.id.player_el_web_view) as WebView).lastLoadDataWithBaseURL?.data

    @Test
    fun channelsFromTheBackendPlayWhenThePlaceholderIsTapped() {
        val player = openPlayer()
        waitFor { view(R.id.player_rl_no_videos).visibility == View.VISIBLE }
        assertEquals("tf2_live", player.currentChannel())
        assertEquals(View.GONE, view(R.id.player_rl_web_view).visibility)

        view(R.id.player_rl_no_videos).performClick()
        waitFor { loadedPage() != null }
        val page = loadedPage()!!
        assertTrue(page, page.contains("channel=tf2_live&"))
        assertFalse(page, page.contains("mWidth") || page.contains("mHeight"))
        assertEquals(View.VISIBLE, view(R.id.player_rl_web_view).visibility)
        assertTrue(player.isLoaded())
    }

    @Test
    fun previousAndNextWrapAround() {
        val player = openPlayer()
        waitFor { view(R.id.player_rl_no_videos).visibility == View.VISIBLE }
        // From tf2_live at index 0, previous wraps to index 2, scout_run. Next then moves 2 to 0,
        // and 0 to 1.
        view(R.id.player_btn_previous).performClick()
        assertEquals("scout_run", player.currentChannel())
        view(R.id.player_btn_next).performClick()
        assertEquals("tf2_live", player.currentChannel())
        view(R.id.player_btn_next).performClick()
        assertEquals("pyro_cup", player.currentChannel())
    }

    @Test
    fun noLiveChannelShowsTheEmptyState() {
        server.twitchChannels.clear()
        openPlayer()
        // With no channels, the whole player container goes and only the hint stays visible.
        waitFor { view(R.id.player_rl_container).visibility == View.GONE }
        assertEquals(View.GONE, view(R.id.player_rl_no_videos).visibility)
        assertEquals(View.VISIBLE, view(R.id.player_tv_hint).visibility)
    }

    @Test
    fun closeStopsThePlayerAndTheUnreachableCaseAsksToRetry() {
        val player = openPlayer()
        waitFor { view(R.id.player_rl_no_videos).visibility == View.VISIBLE }
        view(R.id.player_rl_no_videos).performClick()
        waitFor { player.isLoaded() && loadedPage() != null }

        view(R.id.player_btn_close).performClick()
        waitFor { view(R.id.player_rl_no_videos).visibility == View.VISIBLE }
        assertFalse(player.isLoaded())
        // Closing loads about:blank into the WebView and leaves the player unloaded.
        assertEquals("about:blank", shadowOf(view(R.id.player_el_web_view) as WebView).lastLoadedUrl)
        // tapping again plays the same channel
        view(R.id.player_rl_no_videos).performClick()
        waitFor { player.isLoaded() }
        assertEquals("tf2_live", player.currentChannel())

        // Once the monitor reports unreachable, close shows a dialog instead of stopping, so the
        // player stays loaded.
        ConnectivityMonitor.setUserEnabled(false)
        waitFor { !ConnectivityMonitor.isReachable }
        view(R.id.player_btn_close).performClick()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertTrue(player.isLoaded())
    }

    /**
     * A GET request that is not for the main frame, carrying only the URL that the client's error
     * handling looks at.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * A host-lookup error code with the given description.
     */
    private fun error(description: String) = object : WebResourceError() {
        override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
        override fun getDescription(): CharSequence = description
    }

    @Test
    fun theChannelIsRetriedThreeTimesAndOtherHostsAreLeftAlone() {
        openPlayer()
        waitFor { view(R.id.player_rl_no_videos).visibility == View.VISIBLE }
        view(R.id.player_rl_no_videos).performClick()
        waitFor { loadedPage() != null }
        val web = view(R.id.player_el_web_view) as WebView
        val client = shadowOf(web).webViewClient

        // an ad host that fails leaves the channel as it is
        val shown = shadowOf(web).lastLoadDataWithBaseURL
        client.onReceivedError(web, request("https://ads.example/pixel"), error("net::ERR_NAME_NOT_RESOLVED"))
        client.onReceivedError(web, request("https://ads.example/pixel"), error("net::ERR_CONNECTION_CLOSED"))
        waitFor { true }
        // assertSame proves the last load record is the very same object, so the ad host's
        // failures caused no reload.
        assertSame(shown, shadowOf(web).lastLoadDataWithBaseURL)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        // the channel's own page that cannot be resolved is loaded again three times, then left
        val reloads = (1..5).count {
            val before = shadowOf(web).lastLoadDataWithBaseURL
            client.onReceivedError(web, request("https://player.twitch.tv/?channel=tf2_live"), error("net::ERR_NAME_NOT_RESOLVED"))
            waitFor { true }
            client.onPageFinished(web, "https://player.twitch.tv/")
            shadowOf(web).lastLoadDataWithBaseURL !== before
        }
        assertEquals(3, reloads)
    }
}

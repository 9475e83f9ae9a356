package app.twitch

import android.os.Bundle
import android.webkit.WebView
import app.shop.api.ShopApi

/**
 * What the Twitch player keeps between its screens: the live channels and a player's saved state.
 */
class TwitchStore {
    /**
     * Null until a load succeeds. A later failed load keeps the previous list.
     */
    private var channels: List<String>? = null
    private var webView: WebView? = null
    private var webViewState: Bundle? = null

    /** The player page; mWidth, mHeight and mVideoId are put in before it is loaded. */
    fun htmlTemplate(): String =
        "<html><body style=\"margin:0;background:#000\">" +
            "<iframe src=\"https://player.twitch.tv/?channel=mVideoId&parent=player.twitch.tv&muted=false\" " +
            "width=\"mWidth\" height=\"mHeight\" frameborder=\"0\" allowfullscreen=\"true\"></iframe>" +
            "</body></html>"

    /** The channels from the last load, or null when none succeeded. */
    fun channelList(): List<String>? = channels

    /** Loads the live channels; false when the backend could not be reached. */
    suspend fun loadChannels(): Boolean {
        // A null response, or an error response with no body, leaves channels unchanged.
        val response = ShopApi.getTwitchStreams()
        val body = response?.body() ?: return false
        // Replaces the whole list, with no merge with earlier channels.
        channels = body.streamers
        return true
    }

    fun hasSavedState(): Boolean = webViewState != null

    fun savedWebView(): WebView? = webView

    fun setSavedWebView(view: WebView?) {
        webView = view
    }

    fun saveWebViewState(state: Bundle) {
        webViewState = state
    }

    fun restoreBundle(): Bundle? = webViewState
}

/*
 * Plays Twitch channels in a WebView by filling an HTML template from the store with the view's
 * size and a channel name, loading it under the player host as base URL, and switching between the
 * player and placeholder views. The channel list comes from the store; previous and next wrap
 * around it and change channel by running a script that rewrites the iframe source instead of
 * reloading the page. The WebViewClient drives most state changes: a finished player page reveals
 * the views and fires onReady, errors are retried or recorded in flags, and an intercepted exit
 * URL rebuilds the player. Flags such as hasError, showFallback, touchActive, restoringState and
 * channelSwitchPending are set in client callbacks and read in setupPlayer or loadVideo, so the
 * two paths depend on each other's order. Web view state can be saved to the fragment bundle or to
 * the store and restored instead of loading fresh HTML.
 */
package app.twitch

import com.ixritec.common.R

import app.tools.Analytics.logEvent
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import app.account.setupWebView
import app.config.AppConfigStore
import app.dialogs.showRetryDialog
import app.ui.gone
import app.ui.invisible
import app.ui.applyVisibility
import app.ui.show
import connectivity.ConnectivityMonitor
import Quarevo.AppContainer

/**
 * onReady is invoked when a channel-switch script finishes and again on the next finished player
 * page while a switch is pending.
 */
class TwitchPlayerFragment(var onReady: (() -> Unit)? = null) : PlayerFragment() {

    /**
     * Builds an unattached WebView with the template at zero size and passes it to callback as
     * soon as loading starts, not when it finishes; if building the HTML throws, callback gets
     * null. loadVideo can later swap this view into the layout.
     */
    class WebViewPreloader(context: Context, videoId: String, callback: (WebView?) -> Unit) {
        init {
            val webView = WebView(context)
            setupWebView(webView)

            try {
                // The view has no layout yet, so the iframe is sized 0 by 0 here; scheduleResize
                // later sets the real size and channel.
                val htmlContent = AppContainer
                    .twitchStore()
                    .htmlTemplate()
                    .replace("mWidth", "0")
                    .replace("mHeight", "0")
                    .replace("mVideoId", videoId)

                // This base URL is the exact string onPageFinished compares against to detect that
                // the player page is done.
                webView.loadDataWithBaseURL(
                    "https://player.twitch.tv/",
                    htmlContent,
                    "text/html",
                    "utf-8",
                    null
                )
                // Runs synchronously inside the constructor, so the caller's callback fires before
                // the constructor returns.
                callback.invoke(webView)
            }
            catch (ex : Exception){
                callback.invoke(null)
            }
        }
    }

    private val channels = mutableListOf<String>()
    /**
     * Stays -1 until refreshChannelList picks a channel; playPrevious and playNext index channels
     * with it.
     */
    private var channelIndex = -1
    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    private var containerView: ViewGroup? = null
    private var previousButton: ImageButton? = null
    private var closeButton: ImageButton? = null
    private var nextButton: ImageButton? = null
    /**
     * Set by onReceivedError for certain network errors and read by setupPlayer to decide on the
     * retry dialog.
     */
    private var showFallback = false
    private var hasError = false
    /**
     * Set by scheduleResize; the next onPageFinished on the player URL clears it and invokes
     * onReady.
     */
    private var channelSwitchPending = false
    /**
     * Counts consecutive name-resolution retries for the current channel; reset by loadVideo and
     * scheduleResize.
     */
    private var errorCount = 0
    private val handler = Handler()
    /**
     * True for up to 500 ms after a touch; an exit URL only resets the player while this is set,
     * unless an error or an end URL applies.
     */
    private var touchActive = false
    private var exitPending = false
    /**
     * When true, the next finished player page runs scheduleResize so a restored or preloaded page
     * is resized and pointed at the current channel.
     */
    private var restoringState = false

    private val webViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Only the template page reports this URL; about:blank loaded by resetPlayer does not
            // reveal the views.
            if (url == "https://player.twitch.tv/") {
                progressBar?.gone()
                webView?.show()
                containerView?.show()
                if (channelSwitchPending) {
                    channelSwitchPending = false
                    onReady?.invoke()
                }
                if (restoringState) {
                    restoringState = false
                    scheduleResize()
                }
            }
        }

        override fun onReceivedError(
            view: WebView?, request: WebResourceRequest?, error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Only errors of the page itself or of the player's own host count; a sub-resource of
            // another host (an ad or a tracker) leaves the player as it is.
            if (request?.isForMainFrame != true && request?.url?.host != "player.twitch.tv") return
            // Name-resolution failures are retried by reloading the current channel, at most 3
            // times in a row. errorCount is reset when a channel is played or switched to, so each
            // channel restores the full budget.
            if(request?.url?.toString() != "about:blank" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && error?.description == "net::ERR_NAME_NOT_RESOLVED" && errorCount < 3){
                errorCount ++
                currentChannel()?.let { loadVideoHtml(it) }
                return
            }
            // On API 23 and up only four connection errors set hasError and rebuild the player;
            // any other error clears hasError and returns. Example: a fourth ERR_NAME_NOT_RESOLVED
            // skips the retry above, is not in this list, and returns with no fallback.
            if (request?.url?.toString() != "about:blank" && !hasError) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    hasError = error?.description == "net::ERR_CONNECTION_ABORTED"
                            || error?.description == "net::ERR_CONNECTION_CLOSED"
                            || error?.description == "net::ERR_INTERNET_DISCONNECTED"
                            || error?.description == "net::ERR_ADDRESS_UNREACHABLE"

                    if (hasError) {
                        // Rebuilding without a bundle shows the retry dialog, then refreshes the
                        // channel list, which ends on the placeholder.
                        setupPlayer()
                    }
                    return
                }
                // Below API 23 the description cannot be checked, so any counted error marks the
                // player as failed.
                hasError = true
            }
            // Reached only when hasError was already set, the URL is about:blank, or the API is
            // below 23; showFallback stays false there below API 23.
            showFallback = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    (error?.description == "net::ERR_CONNECTION_ABORTED"
                            || error?.description == "net::ERR_INTERNET_DISCONNECTED"
                            || error?.description == "net::ERR_ADDRESS_UNREACHABLE"
                            || error?.description == "net::ERR_NAME_NOT_RESOLVED")
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return when {
                // The page signals an exit by navigating to this prefix; returning true keeps the
                // WebView from loading it whether or not the player is reset.
                url!= null && url.startsWith("https://exitme") -> {
                    if (touchActive || hasError || url.endsWith(".end/")) {
                        exitPending = url.endsWith(".end/")

                        handler.postDelayed({
                            exitPending = false
                        }, 3000)

                        // setupPlayer without a bundle takes the refresh path, so the exit ends on
                        // the placeholder rather than on a new stream.
                        setLoaded(false)
                        setupPlayer()
                    }
                    true
                }
                else -> {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }
    }

    // Marks the player as touched for a short while; move events are consumed
    private val touchListener = View.OnTouchListener { _, event ->
        touchActive = true
        // Each touch posts its own reset, so the first one clears the flag 500 ms after the first
        // touch even during a longer gesture.
        handler.postDelayed({
            touchActive = false
        }, 500)
        // Returning true for ACTION_MOVE keeps move events from the WebView's own handling; down,
        // up and other actions still reach it.
        return@OnTouchListener event.action == MotionEvent.ACTION_MOVE
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Posted callbacks that reach webView through safe calls do nothing after this.
        webView = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val webViewState = Bundle()
        webView?.saveState(webViewState)
        // setupPlayer reads this key back from the bundle it is given.
        outState.putBundle("webViewState", webViewState)
    }

    override fun onViewCreated(activity : Activity, view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(activity, view, savedInstanceState)

        showFallback = false

        // Set here only when the store has saved state and also a saved WebView.
        restoringState = AppContainer.twitchStore().hasSavedState()
                && AppContainer.twitchStore().savedWebView() != null

        webView = requireView(R.id.player_el_web_view) as WebView
        progressBar = requireView(R.id.player_progress_bar) as ProgressBar
        containerView = requireView(R.id.player_rl_container) as ViewGroup
        previousButton = requireView(R.id.player_btn_previous) as ImageButton
        closeButton = requireView(R.id.player_btn_close) as ImageButton
        nextButton = requireView(R.id.player_btn_next) as ImageButton

        closeButton?.setOnClickListener {
            // Offline, the close button shows the retry dialog with a no-op action and leaves the
            // player as it is.
            if (!ConnectivityMonitor.isReachable) {
                showRetryDialog(activity, {})
                return@setOnClickListener
            }
            // Saving to the store lets the placeholder click below restore this page later.
            if (AppContainer.twitchStore().hasSavedState()) {
                val webViewState = Bundle()
                webView?.saveState(webViewState)
                AppContainer.twitchStore().saveWebViewState(webViewState)
            }
            resetPlayer()
        }
        previousButton?.setOnClickListener {
            playPrevious()
        }
        nextButton?.setOnClickListener {
            playNext()
        }
        findView(R.id.player_rl_no_videos)?.setOnClickListener {
            // loadVideo uses the saved WebView only when this bundle is null; otherwise it
            // restores the bundle into the current view.
            val savedInstanceState = AppContainer.twitchStore().restoreBundle()
            loadVideo(AppContainer.twitchStore().savedWebView(), savedInstanceState)
        }

        setupPlayer(savedInstanceState)
    }

    override fun playerName(): String {
        return "twitch"
    }

    /**
     * Called with the system bundle from onViewCreated and without one after errors, exit URLs and
     * the retry dialog.
     */
    private fun setupPlayer(savedInstanceState: Bundle? = null) {
        val restoring = savedInstanceState != null
        touchActive = false

        // Client and touch listener are attached again on each call, including after a view swap.
        setupWebView(webView, webViewClient, touchListener)

        if ((hasError && !touchActive) || showFallback) {
            activity?.let {
                showRetryDialog(it, {
                    hasError = false
                    // If still offline, showFallback stays true and the next setupPlayer call
                    // shows the dialog again.
                    showFallback = !ConnectivityMonitor.isReachable
                    resetPlayer()
                })
            }
        }

        // Without a bundle this branch always runs, so a fresh start only refreshes the list and
        // shows the placeholder; a video starts from the placeholder click.
        if(!isPlayerEnabled() || currentChannel() == null || !restoring ||
            (AppConfigStore.isTwitchEnabled && !isWebPlayerAvailable())
        ){
            refreshChannelList()
        }
        else if (isWebPlayerAvailable()) {
            if (restoring) {
                updateNavButtons()
                containerView?.invisible()
                requireView(R.id.player_rl_web_view).show()
                findView(R.id.player_rl_water_mark)?.show()
                findView(R.id.player_tv_title)?.gone()
                findView(R.id.player_tv_hint)?.gone()
                progressBar?.gone()
                webView?.show()
                containerView?.show()

                // The page is restored rather than reloaded, and the iframe is resized after 500
                // ms using the view's size at that moment.
                val webViewState = savedInstanceState?.getBundle("webViewState")
                if (webViewState != null) {
                    restoringState = true
                    webView?.restoreState(webViewState)
                    handler.postDelayed({
                        scheduleResizeScript()
                    }, 500)
                }
            } else {
                loadVideo()
            }
        }
        else resetPlayer()
    }

    /**
     * Keeps the current channel if the new list still contains it, otherwise selects the first.
     * Example: list a, b, c with current b gives index 1; with current z it gives index 0 and
     * selects a. An empty list shows the empty state, and any other list ends in resetPlayer.
     */
    private fun refreshChannelList() {
        channels.clear()

        AppContainer.twitchStore().channelList()?.let { channels.addAll(it) }
        if (channels.isEmpty()) {
            showEmpty()
        } else {
            if (currentChannel() != null) {
                if (channels.any { c -> c == currentChannel() }) {
                    setChannelIndexUi(channels.indexOf(currentChannel()))
                } else {
                    setChannelIndexUi(0)
                    selectChannel(channels[channelIndex])
                }
            } else {
                setChannelIndexUi(0)
                selectChannel(channels[channelIndex])
            }
            setChannelChanged(true)
            resetPlayer()
        }
    }

    /**
     * Has three paths: swap in a preloaded view when there is no bundle, restore a bundle into the
     * current view, or load fresh HTML. Without a current channel it shows the empty state.
     */
    private fun loadVideo(preloadedWebView: WebView? = null, savedInstanceState: Bundle? = null) {
        val videoId = currentChannel() ?: run {
            showEmpty()
            return
        }

        activity?.runOnUiThread {
            logEvent("twitch_play_pressed")
            // Each play gives the channel a fresh budget of three name-resolution retries.
            errorCount = 0
            val waterMark = findView(R.id.player_rl_water_mark)

            if (preloadedWebView != null && savedInstanceState == null) {
                val parent = requireView(R.id.player_rl_web_view) as? RelativeLayout
                val layoutParams = webView?.layoutParams
                val id = webView?.id

                // Swap the preloaded web view into the place of the current one
                if (parent != null && layoutParams != null && id != null) {
                    parent.removeView(webView)
                    webView?.destroy()
                    preloadedWebView.id = id
                    preloadedWebView.layoutParams = layoutParams
                    parent.addView(preloadedWebView)
                    webView = preloadedWebView
                    setupWebView(preloadedWebView, webViewClient, touchListener)
                    // Clearing the store's copy keeps the same view from being attached twice.
                    AppContainer.twitchStore().setSavedWebView(null)
                }

                webView?.show()
                containerView?.show()
                requireView(R.id.player_rl_web_view).show()
                waterMark?.show()
                findView(R.id.player_rl_no_videos)?.gone()
                findView(R.id.player_tv_title)?.gone()
                findView(R.id.player_tv_hint)?.gone()
                setLoaded(true)

                // The preloaded page was built at zero size, so scheduleResize sets the real size
                // and the current channel.
                if (restoringState) {
                    scheduleResize()
                }
            } else {
                // The player stays hidden behind the progress bar until onPageFinished reveals it.
                webView?.invisible()
                containerView?.invisible()
                requireView(R.id.player_rl_web_view).show()
                waterMark?.show()
                findView(R.id.player_rl_no_videos)?.gone()
                findView(R.id.player_tv_title)?.gone()
                findView(R.id.player_tv_hint)?.gone()
                progressBar?.show()

                if (savedInstanceState != null) {
                    progressBar?.gone()
                    webView?.show()
                    containerView?.show()
                    setLoaded(true)

                    restoringState = true
                    // With restoringState set, the finished page triggers scheduleResize.
                    webView?.restoreState(savedInstanceState)
                } else {
                    loadVideoHtml(videoId)
                }
            }
        }
    }

    /**
     * Posted so the view's measured size is used. Example: a 1080 by 608 view replaces mWidth with
     * 1080 and mHeight with 608 before mVideoId becomes the channel. setLoaded(true) is called as
     * soon as loading starts.
     */
    private fun loadVideoHtml(videoId: String) {
        webView?.post {
            try {
                val url = "https://player.twitch.tv/"
                val template = AppContainer.twitchStore().htmlTemplate()
                webView?.height?.let { height ->
                    webView?.width?.let { width ->
                        val html = template
                            .replace("mWidth", width.toString())
                            .replace("mHeight", height.toString())
                            .replace("mVideoId", videoId)
                        webView?.loadDataWithBaseURL(url, html, "text/html", "utf-8", null)
                        setLoaded(true)
                    }
                }
            } catch (e: Exception) {
                // Without a page the player goes back to its placeholder instead of loading forever.
                resetPlayer()
            }
        }
    }

    // Resizes the player iframe and points it at the current channel
    private fun scheduleResize() {
        // The script sizes the first iframe to the view, takes the text after "channel=" up to the
        // next "&", and replaces it in the source with the current channel. Example:
        // "channel=foo&x=1" with current channel bar becomes "channel=bar&x=1", which reloads only
        // the iframe.
        webView?.post {
            webView?.height?.let { height ->
                webView?.width?.let { width ->
                    val jsCode = "(function() {\n                                                    var frame = document.getElementsByTagName('iframe')[0];\n                                                    var src = frame.src;\n                                                    frame.width = $width;\n                                                    frame.height = $height; \n                                                    \n                                                    var indexOfStartChannelName = src.indexOf('channel=') + 8\n                                                    var indexOfEndChannelName = src.substring(indexOfStartChannelName).indexOf('&') + indexOfStartChannelName\n                                                    var channelName = src.substring(indexOfStartChannelName, indexOfEndChannelName);\n                                                    frame.src = src.replace(channelName, '${currentChannel()}');\n                                                    \n                                                    return frame.src;\n                                                })();"

                    // The next finished player page will also invoke onReady and clear this flag.
                    channelSwitchPending = true
                    errorCount = 0

                    webView?.evaluateJavascript(jsCode) { _ ->
                        onReady?.invoke()
                    }
                }
            }
        }
    }

    // Resizes the player iframe to the web view's size
    private fun scheduleResizeScript() {
        // Only resizes the iframe; the channel is unchanged and the script result is ignored.
        webView?.post {
            webView?.height?.let { height ->
                webView?.width?.let { width ->
                    val jsCode = "(function() {\n                                                    var frame = document.getElementsByTagName('iframe')[0];\n                                                    var src = frame.src;\n                                                    frame.width = $width;\n                                                    frame.height = $height; \n                                                    \n                                                    return frame.src;\n                                                })();"

                    webView?.evaluateJavascript(jsCode) { _ -> }
                }
            }
        }
    }

    /**
     * Loading about:blank stops playback; onReceivedError neither retries nor marks errors for
     * this URL. The placeholder, hint and title are shown.
     */
    fun resetPlayer() {
        activity?.runOnUiThread {
            setLoaded(false)
            logEvent("twitch_play_enabled")
            webView?.loadUrl("about:blank")
            webView?.gone()
            requireView(R.id.player_rl_web_view).gone()
            findView(R.id.player_rl_water_mark)?.gone()
            findView(R.id.player_rl_no_videos)?.show()
            findView(R.id.player_tv_hint)?.show()
            findView(R.id.player_tv_title)?.show()
        }
    }

    /**
     * Unlike resetPlayer, hides the no-videos placeholder and container too, leaving only title
     * and hint, and keeps the current page loaded.
     */
    private fun showEmpty() {
        activity?.runOnUiThread {
            webView!!.gone()
            containerView?.gone()
            requireView(R.id.player_rl_web_view).gone()
            findView(R.id.player_rl_water_mark)?.gone()
            findView(R.id.player_rl_no_videos)?.gone()
            findView(R.id.player_tv_hint)?.show()
            findView(R.id.player_tv_title)?.show()
        }
    }

    private fun playPrevious() {
        // Wraps to the last channel. Example: index 0 of three channels goes to 2. The switch is
        // done by script, not a page reload.
        if (channelIndex - 1 >= 0) {
            setChannelIndexUi(channelIndex - 1)
        } else {
            setChannelIndexUi(channels.size - 1)
        }

        selectChannel(channels[channelIndex])
        setChannelChanged(true)
        scheduleResize()
    }

    private fun playNext() {
        // Wraps to the first channel. Example: index 2 of three channels goes to 0.
        if (channelIndex + 1 < channels.size) {
            setChannelIndexUi(channelIndex + 1)
        } else {
            setChannelIndexUi(0)
        }

        selectChannel(channels[channelIndex])
        setChannelChanged(true)
        scheduleResize()
    }

    private fun updateNavButtons() {
        // Navigation is shown only when there are at least two channels.
        val showNavs = channels.size > 1
        previousButton?.applyVisibility(showNavs)
        nextButton?.applyVisibility(showNavs)
    }

    private fun setChannelIndexUi(index: Int) {
        // The buttons depend only on the list size, so updating them before the index changes is
        // harmless.
        updateNavButtons()
        channelIndex = index
    }

}

/*
 * Keeps the app config fresh by refetching it from ShopApi on a background timer and applying each
 * result to AppConfigStore. Connection state, first-run and language changes arrive through
 * LiveData observers added by registerListeners; until then appState stays null and no timer
 * starts. rescheduleRefresh decides from appState and isInForeground whether the timer should run.
 * onForeground and onBackground are the only way to start or stop the periodic refresh.
 */
package app.config

import androidx.lifecycle.Observer
import app.shop.api.ShopApi
import com.ixritec.common.managers.devicePreferences.DevicePreferencesManager
import com.ixritec.common.network.models.main.AppConfigResponse
import connectivity.ConnectionState
import connectivity.ConnectivityMonitor
import connectivity.Ready
import connectivity.Restricted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.UserDataKey
import java.util.Timer
import java.util.TimerTask

object AppConfigManager {
    private val scope = CoroutineScope(Dispatchers.IO)

    private var appState: ConnectionState? = null
    private var isInForeground = false

    private var refreshTimer: Timer? = null
    /**
     * Starts at 90,000 ms (90 seconds); the first-run listener switches it between this and
     * 300,000 ms (5 minutes).
     */
    private var refreshIntervalMs = 1000L * 90
    private val firstRunListener =
        Observer<Boolean> { onFirstRunChanged(it) }

    private fun onFirstRunChanged(firstRunFlag: Boolean) {
        if (firstRunFlag) {
            refreshIntervalMs = 1000L * 90
        } else {
            refreshIntervalMs = 1000L * 60 * 5
        }
        // restarts the refresh timer so the new interval takes effect; in the background no timer
        // runs, so none is started
        if (isInForeground) {
            onBackground()
            onForeground()
        }
    }

    /**
     * Both flags must be true: the stored one, where null counts as false, and the one from the
     * last applied config.
     */
    fun isFirstRun(): Boolean {
        return UserDataKey.isFirstRun.booleanLazy == true && AppConfigStore.isFirstRun
    }

    private val appStateListener = Observer<ConnectionState> {
        appState = it
        rescheduleRefresh()
    }

    fun refresh(onDone: (() -> Unit)? = null) {
        scope.launch {
            withContext(Dispatchers.IO) {
                val response = ShopApi.getAppConfig()
                // A null or unsuccessful response sets this to false.
                ConnectivityMonitor.setUserEnabled(response?.isSuccessful() == true)
                // With no body the config is left as it was and onDone is not called.
                val config = response?.body() ?: return@withContext
                AppConfigStore.applyConfig(config)
                onDone?.invoke()
            }
        }
    }

    private val languageListener = Observer<String> {
        onLanguageChanged(it)
    }

    private fun onLanguageChanged(newLang: String) {
        refresh()
    }

    internal class RefreshTimerTask : TimerTask() {
        override fun run() {
            refresh()
        }
    }

    private fun rescheduleRefresh() {
        // Clearing the field here lets the last block create a fresh timer once refreshing is
        // allowed again.
        if (isRefreshAllowed().not() || isInForeground.not()) {
            refreshTimer?.cancel()
            refreshTimer = null
        }
        // In the background no timer runs, so a Restricted state triggers one immediate refresh
        // instead.
        if (isInForeground.not() && appState == Restricted) {
            refresh()
        }
        // The null check keeps a second timer from starting. A delay of 0 refreshes at once, then
        // every refreshIntervalMs. The interval is read only here, so changing it needs a cancel
        // and reschedule. The timer thread is a daemon.
        if (isRefreshAllowed() && isInForeground && refreshTimer == null) {
            Timer("app config update task timer", true).also {
                it.schedule(RefreshTimerTask(), 0L, refreshIntervalMs)
            }.also {
                refreshTimer = it
            }
        }
    }

    private fun isRefreshAllowed(): Boolean {
        return appState == Ready || appState == Restricted
    }

    fun onBackground() {
        isInForeground = false
        rescheduleRefresh()
    }

    fun onForeground() {
        isInForeground = true
        rescheduleRefresh()
    }

    /**
     * Adding these observers delivers any values the LiveData already holds, which is how appState
     * first gets set.
     */
    fun registerListeners() {
        DevicePreferencesManager.getFirstRunData().observeForever(firstRunListener)
        ConnectivityMonitor.stateData.observeForever(appStateListener)
        DevicePreferencesManager.getLanguageData().observeForever(languageListener)
    }
}

/*
 * Sets up process-wide state at startup: it stores the application as the shared context, points
 * the preference keys at one private preferences file, starts analytics and connectivity
 * monitoring, and forwards process foreground and background changes to the config manager.
 */
package com.ixritec.common.gui

import android.app.Application
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.config.AppConfigManager
import app.tools.Analytics
import com.google.firebase.analytics.FirebaseAnalytics
import connectivity.ConnectivityMonitor
import core.AppContext
import prefs.PrefKey
import prefs.UserDataKey
import Quarevo.AppStartup

open class IxriTecApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // The companion's accessors read this field, so they work only once this line has run.
        AppContext.context = this
        val preferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        PrefKey.init(preferences)
        UserDataKey.init(preferences)
        AppStartup.initialize(this)
        Analytics.analytics = FirebaseAnalytics.getInstance(this)
        AppContext.isAnalyticsEnabled = true
        ConnectivityMonitor.register(this)
        AppConfigManager.registerListeners()
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = AppConfigManager.onForeground()
            override fun onStop(owner: LifecycleOwner) = AppConfigManager.onBackground()
        })
    }

    companion object {
        /**
         * Reads AppContext.context on each access.
         */
        val appContext: Context
            get() = AppContext.context

        @JvmStatic
        fun getContext(): Context = AppContext.context
    }
}

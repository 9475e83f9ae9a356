/*
 * Holds device-level settings as LiveData that is read through the getters. Values start from
 * defaults and stored data, and no setters are exposed.
 */
package com.ixritec.common.managers.devicePreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.tools.MessageToaster
import prefs.UserDataKey

/**
 * Device settings that the connectivity and config refresh follow.
 */
object DevicePreferencesManager {
    private val frequentChecks = MutableLiveData(true)
    /**
     * A stored value that is missing counts as a first run.
     */
    private val firstRun by lazy { MutableLiveData(UserDataKey.isFirstRun.booleanLazy ?: true) }
    private val language = MutableLiveData(MessageToaster.deviceLanguage)

    fun frequentChecksEnabled(): LiveData<Boolean> = frequentChecks

    fun getFirstRunData(): LiveData<Boolean> = firstRun

    fun getLanguageData(): LiveData<String> = language
}

// Stand-in for Google Play services' ConnectionResult (a sign-in service, not rebuilt).
package com.google.android.gms.common

import android.app.Activity

class ConnectionResult(private val errorCode: Int) {
    fun hasResolution(): Boolean = false

    /**
     * Play services starts the resolution intent here; this stub always throws instead.
     */
    fun startResolutionForResult(activity: Activity, requestCode: Int) {
        throw android.content.IntentSender.SendIntentException("no resolution")
    }

    fun getErrorCode(): Int = errorCode

    fun getErrorMessage(): String = "Google Play services error $errorCode"
}

// Stand-in for Google Play services' GoogleApiClient (a sign-in service, not rebuilt): connects at
// once, or fails with the code that GoogleSignInStandIn.connectionErrorCode gives; no network.
package com.google.android.gms.common.api

import android.content.Context
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn
import com.google.android.gms.common.ConnectionResult

class GoogleApiClient private constructor(
    private val callbacks: List<ConnectionCallbacks>,
    private val failureListeners: List<OnConnectionFailedListener>,
) {
    private var connected = false

    fun isConnecting(): Boolean = false

    fun isConnected(): Boolean = connected

    /**
     * Calls the listeners before returning and never reports onConnectionSuspended, so
     * isConnecting() stays false. Play services' GoogleApiClient instead connects asynchronously
     * and reports to its listeners later.
     */
    fun connect() {
        val code = GoogleSignInStandIn.connectionErrorCode
        if (code != null) {
            failureListeners.forEach { it.onConnectionFailed(ConnectionResult(code)) }
        } else {
            connected = true
            callbacks.forEach { it.onConnected(null) }
        }
    }

    fun disconnect() {
        connected = false
    }

    fun reconnect() {
        disconnect()
        connect()
    }

    interface ConnectionCallbacks {
        fun onConnected(connectionHint: Bundle?)
        fun onConnectionSuspended(cause: Int)
    }

    interface OnConnectionFailedListener {
        fun onConnectionFailed(result: ConnectionResult)
    }

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private val callbacks = mutableListOf<ConnectionCallbacks>()
        private val failureListeners = mutableListOf<OnConnectionFailedListener>()

        fun addConnectionCallbacks(listener: ConnectionCallbacks) = apply { callbacks += listener }

        fun addOnConnectionFailedListener(listener: OnConnectionFailedListener) = apply { failureListeners += listener }

        fun <O> addApi(api: Api<O>, options: O) = this

        fun build() = GoogleApiClient(callbacks, failureListeners)
    }
}

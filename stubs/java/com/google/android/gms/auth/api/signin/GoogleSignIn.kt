// Stand-in for Google sign-in (a sign-in service, not rebuilt): it signs in the account that a test
// or the start command puts in GoogleSignInStandIn, reports the cancel or failure code it is told
// to, and never reaches a network.
package com.google.android.gms.auth.api.signin

import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.OptionalPendingResult
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.Status

/** The device's side of the stand-in: who is signed in, and what goes wrong. */
object GoogleSignInStandIn {
    /** The account on the device that the picker offers. */
    var account: GoogleSignInAccount? = null

    /** Whether this app was already granted the account, so silent sign-in succeeds. */
    var granted = false

    /** A status code that the next sign-in ends with instead (SIGN_IN_CANCELLED for a user cancel). */
    var failureCode: Int? = null

    /** A code that connecting fails with. */
    var connectionErrorCode: Int? = null

    fun reset() {
        account = null; granted = false; failureCode = null; connectionErrorCode = null
    }

    internal fun signIn(interactive: Boolean): GoogleSignInResult {
        val failure = failureCode
        val account = account
        return when {
            failure != null -> GoogleSignInResult(null, Status(failure))
            account == null || (!interactive && !granted) -> GoogleSignInResult(null, Status(CommonStatusCodes.SIGN_IN_REQUIRED))
            else -> {
                granted = true
                GoogleSignInResult(account, Status(CommonStatusCodes.SUCCESS))
            }
        }
    }
}

class GoogleSignInAccount(private val displayName: String?, val idToken: String?, val photoUrl: Uri? = null) {
    fun getDisplayName(): String? = displayName
}

class GoogleSignInResult(val signInAccount: GoogleSignInAccount?, override val status: Status) : Result {
    val isSuccess: Boolean
        get() = status.isSuccess
}

object GoogleSignInStatusCodes {
    const val SIGN_IN_CANCELLED = 12501
    const val SIGN_IN_FAILED = 12500
}

class GoogleSignInOptions private constructor() {
    class Builder(@Suppress("UNUSED_PARAMETER") options: GoogleSignInOptions) {
        fun requestIdToken(serverClientId: String) = this
        fun requestEmail() = this
        fun requestProfile() = this
        fun build() = GoogleSignInOptions()
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions()
    }
}

class GoogleSignInApi internal constructor() {
    /** The picker's intent; its result is read back with getSignInResultFromIntent. */
    fun getSignInIntent(client: GoogleApiClient): Intent = Intent(ACTION_SIGN_IN)

    /**
     * The data intent is ignored here; the result comes from GoogleSignInStandIn. Play services
     * reads the result from that intent.
     */
    fun getSignInResultFromIntent(data: Intent): GoogleSignInResult = GoogleSignInStandIn.signIn(interactive = true)

    fun silentSignIn(client: GoogleApiClient): OptionalPendingResult<GoogleSignInResult> =
        OptionalPendingResult(GoogleSignInStandIn.signIn(interactive = false))

    fun revokeAccess(client: GoogleApiClient): PendingResult<Status> {
        GoogleSignInStandIn.granted = false
        return PendingResult(Status(CommonStatusCodes.SUCCESS))
    }

    fun signOut(client: GoogleApiClient): PendingResult<Status> {
        GoogleSignInStandIn.granted = false
        return PendingResult(Status(CommonStatusCodes.SUCCESS))
    }

    companion object {
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    }
}

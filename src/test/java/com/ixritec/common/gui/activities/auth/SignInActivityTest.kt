/*
 * Tests SignInActivity against GoogleSignInStandIn and the test backend. Tapping the button starts
 * the picker for a result with request code 0. The test answers with RESULT_OK, or with
 * RESULT_CANCELED and no intent when the answer is null. A known account ends in a stored session,
 * AccountSession logged in and RESULT_OK. An unknown token, a cancel or a missing result keeps no
 * session. setUp clears the picker state, the stored session id and the logged-in flag, which are
 * shared between tests.
 */
package com.ixritec.common.gui.activities.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import app.account.AccountSession
import com.ixritec.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import prefs.PrefKey
import testing.TestBackend
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {
    private val server = TestBackend.server

    @Before
    fun setUp() {
        GoogleSignInStandIn.reset()
        PrefKey.activeSessionId.setString("")
        AccountSession.setLoggedIn(false)
    }

    /**
     * Sets the account the picker returns. With known, its token is registered on the server. With
     * known = false the backend does not know the token.
     */
    private fun account(name: String, token: String, known: Boolean = true) {
        GoogleSignInStandIn.account = GoogleSignInAccount(name, token)
        if (known) server.registerAccount(token, name, "$name@mail.example")
    }

    /** Taps the button and answers the picker that it starts. */
    private fun tapSignIn(intent: Intent = Intent(), answer: Intent? = Intent()): SignInActivity {
        val activity = Robolectric.buildActivity(SignInActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.signInButton).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(0, picker.requestCode)
        shadowOf(activity).receiveResult(picker.intent, if (answer == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, answer)
        return activity
    }

    @Test
    fun signInStoresTheSessionAndFinishesWithOk() {
        account("Alex", "token-alex")
        val activity = tapSignIn()
        // The title shows the account name before the backend's answer finishes the activity.
        assertEquals("Alex", activity.findViewById<TextView>(R.id.signInTitleText).text.toString())

        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val session = PrefKey.activeSessionId.getString()
        assertEquals("Alex", server.userForSession(session)!!.name)
        // The stored session resolves to the same user the token was registered for.
        assertEquals(server.userFor("token-alex"), server.userForSession(session))
        assertTrue(AccountSession.isLoggedIn)
    }

    @Test
    fun backendRefusalShowsTheLoadingErrorAndKeepsNoSession() {
        account("Mallory", "forged-token", known = false)
        val activity = tapSignIn()

        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertFalse(activity.isFinishing)
        assertEquals("", PrefKey.activeSessionId.getString())
        // A refusal leaves granted false, keeps the button visible and stores no session id.
        assertFalse(GoogleSignInStandIn.granted)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.signInButton).visibility)
    }

    @Test
    fun userCancelLeavesTheScreenAndBackCancels() {
        account("Alex", "token-alex")
        // The picker fails with SIGN_IN_CANCELLED. No error dialog appears and the screen stays
        // open.
        GoogleSignInStandIn.failureCode = GoogleSignInStatusCodes.SIGN_IN_CANCELLED
        val activity = tapSignIn()
        waitFor { true }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // getBooleanExtra defaults to true here, so a missing auto extra fails this check as well
        // as a true one.
        assertFalse(shadowOf(activity).resultIntent.getBooleanExtra("auto", true))

        // a picker left with no result intent is a failed sign-in, not a crash
        val left = tapSignIn(answer = null)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertFalse(left.isFinishing)
        assertFalse(AccountSession.isLoggedIn)
    }

    @Test
    fun autoSignsInSilentlyWithoutViews() {
        account("Sam", "token-sam")
        GoogleSignInStandIn.granted = true
        // auto with granted set signs in without a tap. hasContentView false leaves the layout
        // unset, so signInButton cannot be found.
        val intent = Intent().putExtra("auto", true).putExtra("hasContentView", false)
        val activity = Robolectric.buildActivity(SignInActivity::class.java, intent).setup().get()

        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertNull(activity.findViewById(R.id.signInButton))
        assertTrue(server.userForSession(PrefKey.activeSessionId.getString()) != null)
    }
}

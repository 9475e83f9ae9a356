package com.ixritec.common.gui.activities

import android.view.View
import com.ixritec.common.gui.activities.auth.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PrefKey
import prefs.UserDataKey
import testing.signedIn
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun withoutSessionItAsksForSignIn() {
        PrefKey.activeSessionId.setString("")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SignInActivity::class.java.name, started.intent.component!!.className)
        assertEquals(MainActivity.REQUEST_SIGN_IN, started.requestCode)
    }

    @Test
    fun withSessionItShowsTheAccount() {
        val user = signedIn("Robin")
        user.balance = 12345
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val binding = activity.binding
        waitFor { binding.titleText.text.toString() == "Robin" }
        assertEquals("Balance: 123.4", binding.subtitleText.text.toString())
        assertEquals("${user.id}", UserDataKey.userId.getString())
        assertEquals(12345L, UserDataKey.balance.getLongOrNull())

        // pull to refresh reloads it
        user.balance = 500
        binding.refreshLayout.isRefreshing = true
        activity.loadAccount()
        waitFor { binding.subtitleText.text.toString() == "Balance: 5.0" }
        assertEquals(false, binding.refreshLayout.isRefreshing)
        assertEquals(View.GONE, binding.frameContainer.visibility)
    }
}

/*
 * Covers the main screen. Without a session it starts SignInActivity for a result. With one, it
 * shows the user's name and balance and stores them in UserDataKey. Each of the four menu entries
 * opens its own screen, and a MenuView item moves its children into and out of a CardView as its
 * style changes.
 */
package com.ixritec.common.gui.activities

import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.ixritec.gui.menu.MenuView
import com.ixritec.common.gui.activities.auth.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.config.AppConfigStore
import app.twitch.TwitchPlayerFragment
import blackmarket.ChestFragment
import org.junit.Assert.assertTrue
import prefs.PrefKey
import withdrawals.WithdrawalsFragment
import prefs.UserDataKey
import testing.signedIn
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun withoutSessionItAsksForSignIn() {
        // An empty session id counts as no session.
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
        // A raw balance of 12345 shows as 123.4, and 500 shows as 5.0 below, with one decimal
        // kept.
        assertEquals("Balance: 123.4", binding.subtitleText.text.toString())
        assertEquals("${user.id}", UserDataKey.userId.getString())
        assertEquals(12345L, UserDataKey.balance.getLongOrNull())

        // pull to refresh reloads it
        user.balance = 500
        binding.refreshLayout.isRefreshing = true
        // loadAccount is called directly, as a pull would call it. It must clear the refreshing
        // state and keep the fragment container hidden.
        activity.loadAccount()
        waitFor { binding.subtitleText.text.toString() == "Balance: 5.0" }
        assertEquals(false, binding.refreshLayout.isRefreshing)
        assertEquals(View.GONE, binding.frameContainer.visibility)
    }

    @Test
    fun eachMenuEntryOpensItsScreen() {
        signedIn("Menu")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { AppConfigStore.isTwitchEnabled && activity.binding.titleText.text.isNotEmpty() }
        @Suppress("ControlFlowWithEmptyBody")
        while (shadowOf(activity).nextStartedActivity != null) { }
        val menu = activity.binding.menuView
        assertEquals(4, menu.childCount)

        menu.getChildAt(0).performClick()
        // Entry 0 starts GameActivity. Entries 1 to 3 each put their fragment into frameContainer,
        // and the close button hides it again.
        assertEquals(GameActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        for ((index, screen) in listOf(1 to ChestFragment::class.java, 2 to TwitchPlayerFragment::class.java, 3 to WithdrawalsFragment::class.java)) {
            menu.getChildAt(index).performClick()
            waitFor { screen.isInstance(activity.supportFragmentManager.findFragmentById(com.ixritec.common.R.id.frameContainer)) }
            assertEquals(View.VISIBLE, activity.binding.frameContainer.visibility)
            activity.binding.closeButton.performClick()
            waitFor { activity.binding.frameContainer.visibility == View.GONE }
        }
        // After every screen has closed, the refresh layout is visible again.
        assertTrue(activity.binding.refreshLayout.visibility == View.VISIBLE)
    }

    @Test
    fun aMenuItemRestylesInAndOutOfACard() {
        val context = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val item = MenuView(context, null).addItem("Chest", com.ixritec.common.R.drawable.wallet) {}
        // isInsideCard moves the item's content into one CardView. The second style change must
        // rebuild inside that card without wrapping it again.
        item.style = item.style.copy(isInsideCard = true)
        // a second layout pass inside the card
        item.style = item.style.copy(dividerSize = 4f)
        assertEquals(1, item.childCount)
        val card = item.getChildAt(0) as CardView
        // The card's inner group holds the five children that sit directly in the item once it
        // leaves the card.
        assertEquals(5, (card.getChildAt(0) as ViewGroup).childCount)

        item.style = item.style.copy(isInsideCard = false)
        assertEquals(5, item.childCount)
        assertTrue((0 until item.childCount).none { item.getChildAt(it) is CardView })
    }
}

/*
 * Exercises the chest screen opened from the main screen's second menu entry. A tap on the chest
 * switcher checks the local balance, plays a rewarded ad, asks the backend for a chest and shows
 * the prize. Setup fixes the server's chest chance and random seed. restore() resets the ad
 * outcome and the cooldown, both kept in shared static state. Some tests hold the server's monitor
 * to delay its answer while the UI runs ahead, which orders that answer against the chest
 * animation.
 */
package blackmarket

import android.os.Looper
import android.view.View
import java.time.Duration
import android.widget.TextView
import app.tools.StringResolver
import com.ixritec.common.R
import com.ixritec.common.gui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import prefs.UserDataKey
import Quarevo.WithdrawalStrings
import stubs.ads.RewardedAdService
import stubs.backend.BackendServer
import testing.TestBackend
import testing.signedIn
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class ChestFragmentTest {
    private val server = TestBackend.server
    private lateinit var user: BackendServer.User
    private lateinit var activity: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        // A chance of 1.0 makes every allowed request win, and seed 7 makes the server's draws
        // repeat from run to run.
        server.chestChance = 1.0
        server.random = java.util.Random(7)
    }

    @After
    fun restore() {
        RewardedAdService.nextOutcome = RewardedAdService.Outcome.COMPLETED
        server.chestCooldownMs = 0
    }

    /** Opens the chest from the main screen's menu with [balance] on the account. */
    private fun openChest(balance: Long) {
        // A new name per test through nanoTime keeps each test on its own backend account.
        user = signedIn("Chester${System.nanoTime()}")
        user.balance = balance
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // The menu is tapped only after the account load has stored the balance and filled the
        // title. Entry 1 is the chest.
        waitFor { UserDataKey.balance.getLongOrNull() == balance && activity.binding.titleText.text.isNotEmpty() }
        activity.binding.menuView.getChildAt(1).performClick()
        waitFor { view(R.id.chestInfoView).visibility == View.VISIBLE }
    }

    private fun view(id: Int): View = activity.findViewById(id)

    private fun text(id: Int) = (view(id) as TextView).text.toString()

    @Test
    fun watchedAdOpensTheChestAndCreditsThePrize() {
        openChest(5000)
        view(R.id.chestSwitcher).performClick()
        waitFor { view(R.id.prizeTitle).visibility == View.VISIBLE && view(R.id.openNewChestBtn).isClickable }
        assertTrue(user.lastChestAttempt > 0)
        assertTrue(user.balance > 4000)
        assertEquals(user.balance, UserDataKey.balance.getLongOrNull())
        assertEquals(View.VISIBLE, view(R.id.prizeAmountText).visibility)
        assertTrue(text(R.id.prizeAmountText), text(R.id.prizeAmountText).startsWith("+"))
        // The shown balance is the server's balance passed through WithdrawalStrings.scaleAmount
        // with factor 1, then through formatAmount.
        assertEquals(app.account.formatAmount(WithdrawalStrings.scaleAmount(user.balance, 1)), text(R.id.balanceText))
    }

    @Test
    fun notEnoughBalanceToastsWithoutARequest() {
        openChest(500)
        view(R.id.chestSwitcher).performClick()
        // The toast is checked right after the click. lastChestAttempt staying 0 shows that no
        // request reached the server.
        assertEquals("Not enough coins on your Team Fortress 2 balance", ShadowToast.getTextOfLatestToast())
        waitFor { true }
        assertEquals(0L, user.lastChestAttempt)
        assertTrue(view(R.id.chestSwitcher).isClickable)
    }

    @Test
    fun skippedAdEnablesTheChestAgain() {
        openChest(5000)
        RewardedAdService.nextOutcome = RewardedAdService.Outcome.CLOSED_EARLY
        view(R.id.chestSwitcher).performClick()
        // The switcher is disabled while the ad plays and is enabled again once the closed-early
        // outcome arrives, with the balance untouched.
        assertTrue(!view(R.id.chestSwitcher).isClickable)
        waitFor { view(R.id.chestSwitcher).isClickable }
        assertEquals(0L, user.lastChestAttempt)
        assertEquals(5000L, user.balance)
    }

    @Test
    fun tooFastAttemptIsToldByAToast() {
        openChest(5000)
        // A 60 s cooldown with an attempt stamped now makes the server refuse this request.
        server.chestCooldownMs = 60_000
        user.lastChestAttempt = System.currentTimeMillis()
        view(R.id.chestSwitcher).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == StringResolver.getString(R.string.custom_chest_error) }
        assertEquals(5000L, user.balance)
        waitFor { view(R.id.chestSwitcher).isClickable }
    }

    @Test
    fun afterARefusalSeenLateTheNextPrizeWaitsForItsAnimation() {
        openChest(5000)
        server.chestCooldownMs = 60_000
        user.lastChestAttempt = System.currentTimeMillis()
        // The backend answers under its own lock: held, the animation ends before the refusal.
        synchronized(server) {
            view(R.id.chestSwitcher).performClick()
            // A visible chestFrame means the animation has started. The server's answer cannot
            // come until the block ends.
            waitFor { view(R.id.chestFrame).visibility == View.VISIBLE }
        }
        // After the late refusal, the switcher is enabled again and the frame hidden.
        waitFor { view(R.id.chestSwitcher).isClickable && view(R.id.chestFrame).visibility == View.GONE }

        server.chestCooldownMs = 0
        // the next answer comes while the chest's animation still runs
        view(R.id.chestSwitcher).performClick()
        waitFor { view(R.id.prizeTitle).visibility == View.VISIBLE && view(R.id.openNewChestBtn).isClickable }
        // Advancing the main looper by one second lets the animation run out. The frame must be
        // gone then, not cut short by the earlier answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, view(R.id.chestFrame).visibility)
    }

    @Test
    fun afterTurningTheScreenTheNextPrizeWaitsForItsAnswer() {
        openChest(5000)
        view(R.id.chestSwitcher).performClick()
        waitFor { view(R.id.prizeTitle).visibility == View.VISIBLE && view(R.id.openNewChestBtn).isClickable }
        // recreate() rebuilds the activity as a screen turn would, and the prize must still be
        // shown afterwards.
        activity = controller.recreate().get()
        waitFor { view(R.id.prizeTitle).visibility == View.VISIBLE }

        view(R.id.openNewChestBtn).performClick()
        waitFor { view(R.id.chestSwitcher).isClickable }
        // With the answer held back, the old prize title must already be invisible while the new
        // chest animates.
        synchronized(server) {
            view(R.id.chestSwitcher).performClick()
            waitFor { view(R.id.chestFrame).visibility == View.VISIBLE }
            assertEquals(View.INVISIBLE, view(R.id.prizeTitle).visibility)
        }
        waitFor { view(R.id.prizeTitle).visibility == View.VISIBLE && view(R.id.chestFrame).visibility == View.GONE }
    }
}

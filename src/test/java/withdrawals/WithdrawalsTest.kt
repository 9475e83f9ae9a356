/*
 * Checks the withdrawals screen against the shared backend replacement. Each test signs in a fresh
 * user and sets that user's balance, game id and prior withdrawals directly on the server. It then
 * opens the screen from the main menu and checks both the rows shown and the server's state after
 * taps.
 */
package withdrawals

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.isCurrencyMapReady
import app.account.toSpannedMarkdown
import com.ixritec.common.R
import com.ixritec.common.gui.activities.MainActivity
import com.ixritec.common.network.models.withdrawal.PaySystemDto
import com.ixritec.common.network.models.withdrawal.WithdrawalDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import prefs.UserDataKey
import Quarevo.WithdrawalStrings
import stubs.backend.BackendServer
import testing.TestBackend
import testing.signedIn
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class WithdrawalsTest {
    /**
     * One server serves the whole run, so its state carries over between tests; only the per-test
     * user keeps the tests apart.
     */
    private val server = TestBackend.server
    private lateinit var user: BackendServer.User
    private lateinit var activity: MainActivity

    /** Opens the withdrawals from the main screen's menu, for a user with [balance] and [gameUid]. */
    private fun open(balance: Long, gameUid: String?, existing: Int = 0) {
        // nanoTime makes the name, and with it the token and the server user, new for each test.
        user = signedIn("Wanda${System.nanoTime()}")
        user.balance = balance
        user.gameUid = gameUid
        // Prior withdrawals get ids 9000, 9001, … and amounts 100, 101, … on the first pay system
        // (Steam). Their state starts as READY.
        repeat(existing) { user.withdrawals += BackendServer.Withdrawal(9000L + it, 100 + it, server.paySystems[0]) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the app has loaded the currency words and stored this user's balance, so the
        // main screen holds this session's data before the menu is used.
        waitFor { isCurrencyMapReady() && UserDataKey.balance.getLongOrNull() == balance }
        activity.binding.menuView.getChildAt(3).performClick()
        waitFor { list() != null }
    }

    private fun list(): RecyclerView? = activity.findViewById(R.id.withdrawalList)

    private fun rows(): List<View> {
        val list = list()!!
        // A RecyclerView adds its rows only during layout, so the list is measured and laid out at
        // 720×2000 px by hand before its children are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun listsTheUsersWithdrawalsNewestFirst() {
        open(0, "uid-1", existing = 2)
        waitFor { rows().size == 2 }
        // The server lists withdrawals by descending id, so with existing = 2, id 9001 (101 coins)
        // comes before id 9000 (100 coins).
        assertEquals(listOf("101 coins to Steam", "100 coins to Steam"), rows().map { it.text(R.id.withdrawalTitle) })
        assertEquals("READY", rows()[0].text(R.id.withdrawalStatus))
    }

    @Test
    fun createDebitsTheBalanceAndANotReadyRowTellsItsReason() {
        open(50_000, null)
        activity.findViewById<View>(R.id.createWithdrawalButton).performClick()
        waitFor { rows().size == 1 }
        // The server falls back to Steam's default of 100 coins, kept in hundredths: 50_000 − 100
        // × 100 = 40_000.
        assertEquals(40_000L, user.balance)
        assertEquals(40_000L, UserDataKey.balance.getLongOrNull())

        // With no game id, the server filed this row as NOT_READY with reason
        // GAME_UID_NOT_DEFINED, and its action button shows that reason.
        rows()[0].findViewById<View>(R.id.item_actionbtn).performClick()
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(WithdrawalStrings.getGameUidError(), dialog.message.toString())
    }

    @Test
    fun readyDialogSummarizesAndReceives() {
        open(0, "uid-2", existing = 1)
        waitFor { rows().size == 1 }
        rows()[0].findViewById<View>(R.id.readyButton).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The expected text is built from a DTO that matches the seeded row: id 9000, amount 100,
        // and Steam with a default of 100.
        val expected = WithdrawalStrings.buildWithdrawalSummary(WithdrawalDto(9000, amount = 100, paySystem = PaySystemDto(1, "Steam", 100)))!!
        assertEquals(expected.toSpannedMarkdown().toString(), shadowOf(dialog).message.toString())

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { rows()[0].findViewById<View>(R.id.getButton).visibility == View.VISIBLE }
        // Confirming must have moved the server's withdrawal from READY to SUCCESS. Taking the
        // code then sets a random gift code, which the status field must show.
        assertEquals("SUCCESS", user.withdrawals[0].state)
        rows()[0].findViewById<View>(R.id.getButton).performClick()
        waitFor { rows()[0].findViewById<View>(R.id.copyButton).visibility == View.VISIBLE }
        assertEquals(user.withdrawals[0].giftCode, rows()[0].text(R.id.withdrawalStatus))
    }

    @Test
    fun refreshSpinsUntilTheListIsBack() {
        open(0, "uid-3", existing = 1)
        waitFor { rows().size == 1 }
        val refresh = rows()[0].findViewById<View>(R.id.refreshButton)
        // The backend answers under its own lock: held, the reload can't end before the check.
        synchronized(server) {
            refresh.performClick()
            assertNotNull(refresh.animation)
        }
        waitFor { refresh.animation == null }
    }
}

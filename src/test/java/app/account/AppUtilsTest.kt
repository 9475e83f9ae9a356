/*
 * Exercises the account helpers against shared globals and the test backend: plural forms of
 * counts and amounts, withdrawal summaries, error-response handling, the ban dialog and clipboard
 * copying. Tests set currencyMap and gameName before calling helpers that read them.
 */
package app.account

import android.app.Activity
import android.app.AlertDialog
import app.dialogs.showResponseError
import app.shop.api.ShopApi
import app.tools.MessageToaster.copyToClipboard
import com.ixritec.common.R
import com.ixritec.common.network.models.base.BaseResponse
import com.ixritec.common.network.models.withdrawal.PaySystemDto
import com.ixritec.common.network.models.withdrawal.WithdrawalDto
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import prefs.PrefKey
import Quarevo.WithdrawalStrings
import retrofit2.Response
import testing.TestBackend
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    private fun useWords() {
        // Using the category names as the words makes each result show which plural form was
        // chosen.
        currencyMap = mapOf("ONE" to "one", "FEW" to "few", "MANY" to "many")
    }

    @Test
    fun pluralFormsFollowTheCount() {
        useWords()
        // A last digit of 1 takes ONE except for 11, and a last digit of 2 to 4 takes FEW except
        // for 12 to 14. Everything else takes MANY, so 21 is one, 111 is many, 214 is many and 3
        // is few.
        assertEquals(listOf("1 one", "21 one", "11 many", "111 many", "3 few", "12 many", "214 many", "5 many"),
            listOf(1, 21, 11, 111, 3, 12, 214, 5).map { formatCount(it) })
        // With false, only the noun for 100 is returned, without the number.
        assertEquals("many", formatCountWithNoun(100, false))
        // whole amounts take the integer rules, fractions the MANY form
        assertEquals("2 few", formatAmount(2.0))
        assertEquals("1.5 many", formatAmount(1.5))
        // The value prints with two decimals, but the form follows the whole value: 1.00 takes
        // one, and 2.00 and 3.00 take few.
        assertEquals(listOf("1.00 one", "2.00 few", "3.00 few"), listOf(1.0, 2.0, 3.0).map { formatCurrency(it) })
    }

    @Test
    fun withdrawalSummaryFallsBackToThePaySystemAmount() {
        useWords()
        gameName = "Game"
        val steam = PaySystemDto(1, "Steam", 100)
        // Without an amount, the summary takes the pay system's 100 and shows the values in bold,
        // including the id 7.
        val summary = WithdrawalStrings.buildWithdrawalSummary(WithdrawalDto(7, paySystem = steam))!!
        assertTrue(summary, summary.contains("<b>100") && summary.contains("<b>Steam</b>") && summary.contains("<b>7</b>"))
        // An explicit amount of 3 takes precedence over the pay system's 100.
        assertTrue(WithdrawalStrings.buildWithdrawalSummary(WithdrawalDto(8, amount = 3, paySystem = steam))!!.contains("<b>3"))
        assertNull(WithdrawalStrings.buildWithdrawalSummary(WithdrawalDto(9, amount = 3)))
        // With no pay system, or one built from only its id 2, the summary is null.
        assertNull(WithdrawalStrings.buildWithdrawalSummary(WithdrawalDto(10, amount = 3, paySystem = PaySystemDto(2))))
    }

    @Test
    fun errorResponsesShowTheServersMessageOrTheRetryDialog() {
        val context = RuntimeEnvironment.getApplication()
        // This bare reference is kept for its side effect of bringing up the backend before
        // ShopApi is called.
        TestBackend.server
        PrefKey.activeSessionId.setString("")
        // no session: the replacement refuses tf2/account with its own message
        val refused = runBlocking { ShopApi.getAccount() }
        assertFalse(refused!!.isSuccessful)
        var retried = 0
        // Because retried equals 1 only after the later dialog click, this message case did not
        // call retry. It shows a toast and no dialog.
        assertTrue(handleErrorResponse(refused, context) { retried++ })
        assertEquals("Your session has expired", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        // no message at all: the retry dialog
        val bare = Response.error<BaseResponse>(500, "oops".toResponseBody())
        // A 500 whose body carries no message gets the retry dialog instead.
        assertTrue(handleErrorResponse(bare, context) { retried++ })
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        // The positive button calls the retry lambda once and closes the dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { retried == 1 }
        assertFalse(dialog.isShowing)

        // A successful response returns false, which is the case in which
        // WithdrawalsFragment.request passes the body to onSuccess.
        assertFalse(handleErrorResponse(Response.success(BaseResponse()), context) { retried++ })
    }

    @Test
    fun bannedExceptionShowsTheBanDialog() {
        useWords()
        gameName = "Game"
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The JSON holds only an exception type, which showResponseError maps to the ban dialog.
        val banned = """{"exception":{"type":"IP_BANNED"}}""".parseBaseResponse()
        activity.showResponseError(banned, null)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val shadow = org.robolectric.Shadows.shadowOf(dialog)
        assertEquals(activity.getString(R.string.banned_title), shadow.title)
        // The message comes from WithdrawalStrings, built with the words and game name set above.
        assertEquals(WithdrawalStrings.getBannedMessage(), shadow.message.toString())
        // closing it leaves the app
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { activity.isFinishing }
    }

    @Test
    fun copyingToastsOnlyWhenAsked() {
        val context = RuntimeEnvironment.getApplication()
        // With showToast set to false, the text is copied but no toast appears.
        context.copyToClipboard("id-7", showToast = false)
        val clipboard = context.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("id-7", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertNull(ShadowToast.getLatestToast())
        // The default shows the copied_to_clipboard string as a toast.
        context.copyToClipboard("id-8")
        assertEquals(context.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast())
    }
}

/*
 * Drives the leaderboard screen against the test backend. It covers ranking by points with the
 * signed-in user's place, a fallback list when nobody has points, a failed load with a retry
 * dialog, and a server message shown as a toast. Tests that rank zero every user's points first,
 * and restore makes the shared server available again after each test.
 */
package app.gametop

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixritec.common.R
import com.ixritec.common.gui.activities.GameActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import testing.TestBackend
import testing.signedIn
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class GameTopTest {
    /**
     * One backend is shared by all tests, so state set in one test carries over unless it is
     * reset.
     */
    private val server = TestBackend.server

    @After
    fun restore() {
        server.unavailable = false
    }

    private fun open(): GameActivity = Robolectric.buildActivity(GameActivity::class.java).setup().get()

    /**
     * The list is measured and laid out at 480 by 2000 px by hand so that its rows are created
     * without a real window. Only children with a place view count, and each is read as place,
     * name and rating joined by spaces.
     */
    private fun rows(activity: GameActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.gameTopGameRv) ?: return emptyList()
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.gameTopItemPlaceTv) != null }.map {
            listOf(R.id.gameTopItemPlaceTv, R.id.gameTopItemNameTv, R.id.gameTopItemRatingTv).joinToString(" ") { id -> it.findViewById<TextView>(id).text }
        }
    }

    @Test
    fun leaderboardListsPlayersByPointsWithTheUserBelow() {
        server.users.forEach { it.points = 0 }
        signedIn("Ann").points = 300
        signedIn("Ben").points = 1200
        // Player, added last, is the user whose place 2 and rating 500 are checked below.
        signedIn("Player").points = 500
        val activity = open()
        waitFor { rows(activity).size == 3 }
        // Ratings are grouped with commas, so 1200 reads as 1,200.
        assertEquals(listOf("1 Ben 1,200", "2 Player 500", "3 Ann 300"), rows(activity))
        assertEquals("2", activity.findViewById<TextView>(R.id.gameTopPointsTv).text.toString())
        val toolbar = activity.findViewById<TextView>(R.id.userScopeTxt).text.toString()
        // The toolbar also carries the server's games threshold, but only the start of the text is
        // checked.
        assertTrue(toolbar, toolbar.startsWith("RATING 500, THRESHOLD ${server.gamesThreshold},"))
    }

    @Test
    fun emptyLeaderboardFallsBackToNumberedRatings() {
        server.users.forEach { it.points = 0 }
        signedIn("Player")
        val activity = open()
        waitFor { rows(activity).size == 3 }
        // With nobody scoring, the rows have empty names, hence the double space, and ratings of
        // 5,000, 2,500 and 1,000.
        assertEquals(listOf("1  5,000", "2  2,500", "3  1,000"), rows(activity))
    }

    @Test
    fun failedLoadShowsTheStatusViewAndRetries() {
        server.users.forEach { it.points = 0 }
        signedIn("Player").points = 70
        server.unavailable = true
        val activity = open()
        // The error dialog appears first, and while it shows, the status view takes the list's
        // place.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.gameTopStatusView).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.gameTopGameRv).visibility)

        server.unavailable = false
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After the server recovers, the retry reloads one row, since only Player has points.
        waitFor { rows(activity).size == 1 }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.gameTopStatusView).visibility)
    }

    @Test
    fun serverMessageOfAFailedLoadIsToasted() {
        // An expired session id makes the backend answer with a message, which the screen shows as
        // a toast.
        prefs.PrefKey.activeSessionId.setString("expired")
        open()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Your session has expired", ShadowToast.getTextOfLatestToast())
    }
}

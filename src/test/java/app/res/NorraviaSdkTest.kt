/*
 * Drives the offers SDK as a host app would under Robolectric. A plain Activity builds the SDK
 * with an app id and a user id, and showOffers starts a loading screen. Once that screen finishes,
 * it starts the offers main screen. next() checks each started intent's class and sets the
 * activity up from that same intent, so each screen receives the extras its predecessor put there.
 * Rows are read from RecyclerViews after a forced measure and layout. Campaigns and transactions
 * come from TestBackend.
 */
package app.res

import android.app.Activity
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixritec.common.R
import com.sysalin.ui.activities.LoadingScreenActivity
import com.sysalin.ui.activities.MainActivity
import com.sysalin.ui.activities.OfferDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.TestBackend
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class NorraviaSdkTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shared backend store, so transactions added here are what the SDK's transaction screen loads
     * for the matching app id and user.
     */
    private val offers = TestBackend.offers

    @Before
    fun newProcess() {
        // the SDK is built once per process; each test is a new host process
        NorraviaSdk::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the started activity as Android would, and returns it. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun RecyclerView.rows(): List<View> {
        // A RecyclerView creates child views only during layout, so an exact 480x600 measure and
        // layout is forced first. Only rows that fit in 600 px come back, not every adapter item.
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 600)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun openOffers(userId: String, zone: String): MainActivity {
        // a host app's screen calls the SDK
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NorraviaSdk.Builder().setAppId("demo-app").setUserId(userId).build(host)
        NorraviaSdk.showOffers(host, zone)
        val loading = next(host, LoadingScreenActivity::class.java)
        // MainActivity is started by the loading screen, so its intent is read only after loading
        // has finished.
        waitFor { loading.isFinishing }
        return next(loading, MainActivity::class.java)
    }

    @Test
    fun showOffersListsTheZonesCampaignsAndARowOpensItsDetails() {
        val main = openOffers("u-list", "default")
        val list = main.findViewById<RecyclerView>(R.id.sdkOfferList)
        // Rows are read only once the adapter holds all five campaigns of the default zone.
        waitFor { list.adapter?.itemCount == 5 }
        val second = list.rows()[1]
        assertEquals("Offer 2: reach level 10", second.findViewById<TextView>(R.id.offerTitle).text.toString())
        assertEquals("+40", second.findViewById<TextView>(R.id.offerPoints).text.toString())
        assertEquals("+200", second.findViewById<TextView>(R.id.offerBonus).text.toString())

        second.performClick()
        val details = next(main, OfferDetailsActivity::class.java)
        assertEquals("Offer 2: reach level 10", details.findViewById<TextView>(R.id.sdkDetailsTitle).text.toString())
        // +240 coins is the row's +40 points plus its +200 bonus.
        assertEquals("+240 coins", details.findViewById<TextView>(R.id.sdkDetailsPoints).text.toString())
    }

    @Test
    fun transactionsListAndLoadTheNextPage() {
        // Fourteen recent transactions one minute apart, with Offer 0 the newest, plus one 40 days
        // old worth 5.
        repeat(14) { offers.addTransaction("demo-app", "u-tx", "Offer $it", 100L + it, System.currentTimeMillis() - it * 60_000L) }
        offers.addTransaction("demo-app", "u-tx", "Long ago", 5, System.currentTimeMillis() - 40L * 24 * 3600 * 1000)
        val main = openOffers("u-tx", "rewards")
        main.findViewById<View>(R.id.sdkTransactionsButton).performClick()
        // The first load fills one page of offers.pageSize rows.
        waitFor { main.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == offers.pageSize }
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("Offer 0", list.rows()[0].findViewById<TextView>(R.id.transactionTitle).text.toString())
        // The total covers all fifteen amounts: 1400 + 91 from the recent fourteen, plus 5 from
        // the old one, giving 1496.
        assertEquals("${(0 until 14).sumOf { 100L + it } + 5}", main.findViewById<TextView>(R.id.amountText).text.toString())

        // Scrolling past the end loads the next page. The list then stops at 14 rows, so the
        // 40-day-old entry is counted in the total but not listed.
        list.scrollBy(0, 5000)
        waitFor { list.adapter?.itemCount == 14 }
    }

    @Test
    fun transactionsOpenWithoutAStoredConfig() {
        val main = openOffers("u-bare", "default")
        // The stored global config is removed after the main screen is up, so the transactions
        // screen has to open without it. Its spinner is then left with no adapter.
        main.getSharedPreferences("NORRAVIA_SHARED_PREFERENCES", 0).edit().remove("NORRAVIA_APP_GLOBAL_CONFIG").commit()
        main.findViewById<View>(R.id.sdkTransactionsButton).performClick()
        waitFor { main.findViewById<View>(R.id.spinner) != null }
        assertNull(main.findViewById<Spinner>(R.id.spinner).adapter)
    }

    @Test
    fun showOffersWithoutAnAppIdThrows() {
        NorraviaSdk.Builder().setUserId("u-none").build(app)
        val error = assertThrows(Exception::class.java) { NorraviaSdk.showOffers(app, "default") }
        assertEquals("You must supply appId to NorraviaOffers.", error.message)
    }
}

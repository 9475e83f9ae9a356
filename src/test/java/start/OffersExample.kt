/*
 * Walks the offers SDK's screens under Robolectric, which only records the activities an app
 * starts. Each screen is therefore built from the intent that the previous screen started, so the
 * steps must run in this order. The test first seeds the offers backend replacement and sets up
 * the SDK from system properties. At each screen it waits for the list to fill, then prints the
 * screen's texts and saves a screenshot.
 */
package start

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.res.NorraviaSdk
import com.ixritec.common.R
import com.sysalin.ui.activities.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.TestBackend
import testing.waitFor

/**
 * A host app showing the offers SDK, against the offers backend replacement:
 * `mvn -q test -Dtest=OffersExample -DappId=demo-app -DuserId=u1 -Dzone=default`.
 * Prints what each screen shows and writes target/screens/offers-*.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OffersExample {
    @Test
    fun showOffers() {
        val userId = System.getProperty("userId", "u1")
        println("offers backend replacement: ${TestBackend.offers.url}")
        // Seeds three completed transactions for this user, worth 100, 200 and 300. Reading
        // TestBackend.offers on the line above already started that server and pointed OffersApi's
        // base URL at it.
        repeat(3) { TestBackend.offers.addTransaction("demo-app", userId, "Offer ${it + 1} completed", 100L * (it + 1)) }

        // what a host app does
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NorraviaSdk.Builder()
            .setAppId(System.getProperty("appId", "demo-app"))
            .setUserId(userId)
            .build(host)
        NorraviaSdk.showOffers(host, System.getProperty("zone", "default"))

        val loading = open(host)
        waitFor { loading.isFinishing }
        // The cast throws unless the activity the loading screen starts is this MainActivity.
        val main = open(loading) as MainActivity
        val list = main.findViewById<RecyclerView>(R.id.sdkOfferList)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        show(main, "offers")

        list.getChildAt(0).performClick()
        show(open(main), "offer-details")

        main.findViewById<View>(R.id.sdkTransactionsButton).performClick()
        waitFor { (main.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        show(main, "transactions")
    }

    private fun open(from: Activity): Activity {
        // Takes the next intent that from started and builds that activity with it through create,
        // start and resume. If nothing was started, or the intent names no component, this throws.
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    private fun show(activity: Activity, name: String) {
        // Runs two seconds of main-looper time so that posted work and animations finish before
        // the texts and pixels are read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        printScreen(activity, "offers-$name")
    }
}

package testing

import android.os.Looper
import app.shop.api.GldApi
import app.shop.api.ShopApi
import com.ixritec.common.gui.IxriTecApplication
import com.sysalin.service.api.OffersApi
import connectivity.ConnectivityMonitor
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import prefs.PrefKey
import stubs.backend.BackendServer
import stubs.offers.OffersServer

/**
 * One backend replacement for the whole test run; the app is pointed at it before it starts.
 */
object TestBackend {
    /**
     * The first read starts the server and sets the URL properties. The app must not read them
     * before this.
     */
    val server: BackendServer by lazy {
        BackendServer().start().also {
            System.setProperty(GldApi.BASE_URL_PROPERTY, it.url)
            System.setProperty(ConnectivityMonitor.REACHABILITY_URL_PROPERTY, it.url)
        }
    }

    val offers: OffersServer by lazy {
        OffersServer().start().also {
            System.setProperty(OffersApi.BASE_URL_PROPERTY, it.url)
        }
    }
}

/** Signs [name] in on the replacement as the sign-in screen does, and keeps the session like it. */
fun signedIn(name: String): BackendServer.User {
    val token = "token-$name"
    TestBackend.server.registerAccount(token, name, "$name@mail.example")
    // This is the same authorize call the sign-in screen makes. The double bang fails the test if
    // the token is refused.
    val session = runBlocking { ShopApi.authorize(null, token) }!!.body()!!.sessionId
    PrefKey.activeSessionId.setString(session)
    return TestBackend.server.userFor(token)!!
}

/** The app's own Application, started once the backend replacement runs. */
class TestApplication : IxriTecApplication() {
    override fun onCreate() {
        // These are read for their side effect: both servers run and their URLs are set before the
        // app's onCreate.
        TestBackend.server
        TestBackend.offers
        super.onCreate()
    }
}

/** Runs the main looper until [condition] holds, for work that the app does on other threads. */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Idles 20 ms of looper time, so work posted from other threads runs. The condition is
        // checked at least once, even with a timeout of 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        // Past the timeout this throws IllegalStateException.
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

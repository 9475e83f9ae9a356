package testing

import android.os.Looper
import app.shop.api.GldApi
import com.ixritec.common.gui.IxriTecApplication
import connectivity.ConnectivityMonitor
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * One backend replacement for the whole test run; the app is pointed at it before it starts.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer().start().also {
            System.setProperty(GldApi.BASE_URL_PROPERTY, it.url)
            System.setProperty(ConnectivityMonitor.REACHABILITY_URL_PROPERTY, it.url)
        }
    }

    val offers: stubs.offers.OffersServer by lazy {
        stubs.offers.OffersServer().start().also {
            System.setProperty(com.sysalin.service.api.OffersApi.BASE_URL_PROPERTY, it.url)
        }
    }
}

/** Signs [name] in on the replacement as the sign-in screen does, and keeps the session like it. */
fun signedIn(name: String): BackendServer.User {
    val token = "token-$name"
    TestBackend.server.registerAccount(token, name, "$name@mail.example")
    val session = kotlinx.coroutines.runBlocking { app.shop.api.ShopApi.authorize(null, token) }!!.body()!!.sessionId
    prefs.PrefKey.activeSessionId.setString(session)
    return TestBackend.server.userFor(token)!!
}

/** The app's own Application, started once the backend replacement runs. */
class TestApplication : IxriTecApplication() {
    override fun onCreate() {
        TestBackend.server
        TestBackend.offers
        super.onCreate()
    }
}

/** Runs the main looper until [condition] holds, for work that the app does on other threads. */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

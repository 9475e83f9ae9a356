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
}

/** The app's own Application, started once the backend replacement runs. */
class TestApplication : IxriTecApplication() {
    override fun onCreate() {
        TestBackend.server
        super.onCreate()
    }
}

/** Runs the main looper until [condition] holds, for work that the app does on other threads. */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

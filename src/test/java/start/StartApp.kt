package start

import android.app.Activity
import android.content.Intent
import android.view.View
import app.attrs.MenuItemView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn
import com.ixritec.common.R
import com.ixritec.common.gui.activities.MainActivity
import com.ixritec.common.gui.activities.auth.SignInActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import prefs.PrefKey
import testing.TestBackend
import testing.waitFor

/**
 * Starts the app as a user would, with the backend replacement and the sign-in stand-in:
 * `mvn -q test -Dtest=StartApp -Daccount=NAME -Dscreen=SCREEN` (SCREEN is "main" or the start of
 * a menu entry's title). Prints what the screen shows and writes target/screens/SCREEN.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val account = System.getProperty("account", "Alex")
        val screen = System.getProperty("screen", "main")
        println("backend replacement: ${TestBackend.server.url}")
        GoogleSignInStandIn.account = GoogleSignInAccount(account, "token-$account")
        TestBackend.server.registerAccount("token-$account", account, "$account@mail.example")
        // With no stored session, MainActivity is expected to start the sign-in screen for a
        // result.
        PrefKey.activeSessionId.setString("")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the sign-in screen, run as Android would run it for the main screen
        val request = shadowOf(main).nextStartedActivityForResult
        // Robolectric does not launch started activities, so the sign-in screen is built from the
        // recorded intent.
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, request.intent).setup().get()
        signIn.findViewById<View>(R.id.signInButton).performClick()
        // The picker's answer is an empty intent. The sign-in that follows uses the account set
        // above.
        shadowOf(signIn).receiveResult(shadowOf(signIn).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        waitFor { signIn.isFinishing }
        // This hands the sign-in outcome back to the main screen, as Android does on return.
        shadowOf(main).receiveResult(request.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        // The title fills in only after the account has loaded.
        waitFor { main.binding.titleText.text.isNotEmpty() }

        var shown: Activity = main
        if (screen != "main") {
            val items = (0 until main.binding.menuView.childCount).map { main.binding.menuView.getChildAt(it) as MenuItemView }
            // Titles are matched by prefix, ignoring case.
            val item = items.firstOrNull { it.titleText.toString().startsWith(screen, ignoreCase = true) }
                ?: error("no menu entry for $screen; entries: ${items.map { it.titleText }}")
            @Suppress("ControlFlowWithEmptyBody")
            while (shadowOf(main).nextStartedActivity != null) { } // the sign-in intents
            item.performClick()
            // An entry that starts no activity leaves shown as the main screen.
            shadowOf(main).nextStartedActivity?.let { shown = Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get() }
        }
        settle()

        println("signed in as $account")
        printScreen(shown, screen)
    }

    /** Lets the screen's requests and animations finish. */
    private fun settle() {
        // Waits 3 s of real time, at most 5 s, while idling the looper so that background requests
        // can answer. Then it idles 5 s more of looper time.
        val end = System.currentTimeMillis() + 3000
        waitFor(5000) { System.currentTimeMillis() > end }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
    }
}

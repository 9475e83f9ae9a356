/*
 * Checks the confetti popup under Robolectric: which texts and views each popup type shows, that
 * the primary button closes the popup only when its check allows, and what the progress type's two
 * buttons do. Each test shows the popup in a set-up activity and reads the window back as the
 * latest popup Robolectric recorded.
 */
package Am

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.ixritec.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfettiPopupTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own activity, whose layout
     * inflater builds the popup content.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The assertion makes sure the latest recorded window is showing, so later lookups read the
     * popup that was just shown.
     */
    private fun show(type: PopupType, popup: ConfettiPopup = ConfettiPopup()): Pair<ConfettiPopup, PopupWindow> {
        popup.type(type).inflater(activity.layoutInflater).show()
        val window = org.robolectric.Shadows.shadowOf(activity.application).latestPopupWindow
        assertTrue(window.isShowing)
        return popup to window
    }

    private fun PopupWindow.view(id: Int): View = contentView.findViewById(id)

    private fun PopupWindow.text(id: Int) = (view(id) as TextView).text.toString()

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both read as hidden.
     */
    private fun PopupWindow.shown(id: Int) = view(id).visibility == View.VISIBLE

    @Test
    fun eachTypeShowsItsViewsAndTexts() {
        val button = PopupButton("Share", Color.BLUE, 0)
        // Arguments are read by position here. The fourth argument, 3, becomes the header and the
        // fifth becomes the amount text. The amount 12.7 shows as 12, which is truncated rather
        // than rounded to 13.
        val (_, amount) = show(AmountType("", 12.7, true, 3, "Level up"))
        assertEquals("3", amount.text(R.id.confetti_header_text))
        assertEquals("Level up", amount.text(R.id.confetti_amount_text))
        assertEquals("12", amount.text(R.id.confetti_message_text))
        // The close label is not passed in but depends on the type: Collect here, Great! for
        // success and the platform OK for confirm.
        assertEquals("Collect", amount.text(R.id.confetti_close_button))
        assertTrue(amount.shown(R.id.confetti_header_image) && amount.shown(R.id.confetti_bottom_image))
        assertFalse(amount.shown(R.id.confetti_title_text) || amount.shown(R.id.confetti_inner_layout))

        // The title comes from the fourth argument and the action label from the PopupButton,
        // while the amount text is a fixed Almost there.
        val (_, progress) = show(ProgressType("", 5.0, true, "2 of 5", button))
        assertEquals("2 of 5", progress.text(R.id.confetti_title_text))
        assertEquals("Almost there", progress.text(R.id.confetti_amount_text))
        assertEquals("Share", progress.text(R.id.confetti_action_button))
        assertTrue(progress.shown(R.id.confetti_right_image) && progress.shown(R.id.confetti_badge_image))

        val (_, success) = show(SuccessType("", 100.0, true, "You won"))
        assertEquals("You won", success.text(R.id.confetti_amount_text))
        assertEquals("Great!", success.text(R.id.confetti_close_button))
        // The status text is not passed in either, and it differs by type: coins for success and
        // points for message.
        assertEquals("coins", success.text(R.id.confetti_status_text))
        assertFalse(success.shown(R.id.confetti_right_image) || success.shown(R.id.confetti_header_image))

        val (_, message) = show(MessageType("", 7.0, true, "Hello"))
        assertEquals("Hello", message.text(R.id.confetti_amount_text))
        assertEquals("points", message.text(R.id.confetti_status_text))
        assertFalse(message.shown(R.id.confetti_badge_image))

        val (_, confirm) = show(ConfirmType("", 1.0, true, "Sure?", button))
        assertEquals("Sure?", confirm.text(R.id.confetti_amount_text))
        // The expected label is compared with the platform string itself, so the check does not
        // depend on its wording.
        assertEquals(activity.getString(android.R.string.ok), confirm.text(R.id.confetti_close_button))
        assertTrue(confirm.shown(R.id.confetti_inner_layout))
        assertFalse(confirm.shown(R.id.confetti_badge_image))
    }

    @Test
    fun primaryButtonClosesOnlyWhenTheCheckPasses() {
        // The check reads allow on each click, so changing it changes the outcome of the next
        // click.
        var allow = false
        var dismissed = 0
        val popup = ConfettiPopup().primaryCheck { allow }.onDismiss { dismissed++ }
        val (_, window) = show(SuccessType("", 1.0, true, "Done"), popup)
        window.view(R.id.confetti_close_button).performClick()
        // A failing check leaves the popup open after the click.
        assertTrue(popup.isShowing())

        allow = true
        window.view(R.id.confetti_close_button).performClick()
        assertFalse(popup.isShowing())
        assertEquals(1, dismissed)
        popup.dismiss()
        // onDismiss fires once, and dismissing a popup that is already closed does not fire it
        // again.
        assertEquals(1, dismissed)
    }

    @Test
    fun progressCloseIconRunsItsCallbackAndCloses() {
        var extra = 0
        var secondary = 0
        val popup = ConfettiPopup().onExtraClick { extra++ }.onSecondaryClick { secondary++ }
        // A null PopupButton still leaves the action button clickable.
        val (_, window) = show(ProgressType("", 1.0, true, "1 of 2", null), popup)
        window.view(R.id.confetti_action_button).performClick()
        assertEquals(1, secondary)
        // The action button runs the secondary callback and keeps the popup open. The right image
        // runs the extra callback and closes the popup.
        assertTrue(popup.isShowing())
        window.view(R.id.confetti_right_image).performClick()
        assertEquals(1, extra)
        assertFalse(popup.isShowing())
    }
}

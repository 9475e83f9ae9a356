package helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.tools.MessageToaster.copyToClipboard
import prefs.UserDataKey

object ClipboardHelper {
    /**
     * Copies the user's id.
     */
    fun copyToClipboard(context: Context, withFeedback: Boolean) {
        context.copyToClipboard(UserDataKey.userId.getString(), withFeedback)
    }

    /**
     * Opens the mail app with the support message; the store link ends the body.
     */
    fun sendEmail(context: Context, recipient: String?, subject: String, body: String, storeUri: Uri) {
        // ACTION_SENDTO with "mailto:" offers only mail apps. EXTRA_EMAIL must be an array, even
        // for one recipient.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, "$body\n<br>\n$storeUri")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // NEW_TASK lets this start from a non-activity context.
        context.startActivity(intent)
    }
}

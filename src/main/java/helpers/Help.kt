@file:JvmName("Help")

package helpers

import android.app.Activity
import android.content.Context
import app.account.getSupportEmail
import app.account.sendSupportEmail
import app.ui.createDialog
import com.ixritec.common.R
import prefs.UserDataKey

/** Opens a message to support. */
fun openHelp(context: Context) {
    // When no user id is stored, an empty string is sent in its place.
    sendSupportEmail(context, UserDataKey.userId.getString().orEmpty(), null, getSupportEmail())
}

/** Tells that Google Play services failed with [errorCode]; [onDismiss] runs when it closes. */
fun showGoogleErrorDialog(activity: Activity, errorCode: Int, requestCode: Int, onDismiss: () -> Unit) {
    activity.createDialog {
        setMessage(activity.getString(R.string.google_services_error, errorCode))
        // The OK button adds no action of its own. The dismiss listener below runs however the
        // dialog is closed.
        setOkButton { }
        setOnDismissListener { onDismiss() }
    }.show()
}

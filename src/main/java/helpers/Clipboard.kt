@file:JvmName("Clipboard")

package helpers

import android.content.Context
import app.tools.MessageToaster.copyToClipboard

/** Copies [text] and says so. */
fun copy(context: Context, text: String?) = context.copyToClipboard(text)

/** Copies the user's id, for a message to support. */
fun Context.copyDefault() = ClipboardHelper.copyToClipboard(this, withFeedback = true)

/*
 * Builds and shows the app's error, ban, retry and offline dialogs from server responses and the
 * device's network state. The Activity and Fragment extensions hand off to shared top-level
 * functions. The two error entry points first stay silent on an unsupported-client-version
 * exception. They then choose between a ban dialog and a plain error dialog whose text comes from
 * responsePairMessage and exceptionMessage. On every dialog that has a copy-ID button, the button
 * copies only when isCurrencyMapReady returns true, and otherwise shows the no-internet toast.
 */
package app.dialogs

import com.ixritec.common.R

import app.account.isCurrencyMapReady
import app.account.parseBaseResponse
import app.tools.MessageToaster.isNetworkConnected
import app.tools.StringResolver
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import api.ApiResponse
import helpers.ClipboardHelper
import com.ixritec.common.network.models.base.BaseResponse
import com.ixritec.common.network.models.base.IxriTecException
import errors.ErrorPayload
import Quarevo.WithdrawalStrings
import app.ui.createDialog
import app.ui.showToast

// ── расширения для Activity ──────────────────────────────────────────────────

fun Activity.showResultError(result: ApiResponse<out BaseResponse>?) {
    // An exception can arrive either in the decoded response or in the error body parsed as a
    // BaseResponse, so both sources are checked below.
    val extra = result?.errorBody?.body?.parseBaseResponse()
    val base = result?.response
    // With an unsupported client version in either source, the function returns without showing
    // any dialog.
    if (base?.exception?.isUnsupportedClientVersion() == true) return
    if (extra?.exception?.isUnsupportedClientVersion() == true) return

    // A ban from base also requires hasException to be true, while from the error body isBlocked
    // alone is enough.
    val isExplicitBan = base != null && base.hasException() && base.exception?.isBlocked() == true
    val isBodyBan     = extra?.exception?.isBlocked() == true

    if (isExplicitBan || isBodyBan) {
        createDialog {
            setTitleRes(R.string.banned_title)
            setMessage(WithdrawalStrings.getBannedMessage())
            // Close and any other dismissal both call ActivityCompat.finishAffinity with this activity, so the ban
            // dialog cannot be dismissed without that call.
            setPositiveButton(R.string.button_close) { ActivityCompat.finishAffinity(this@showResultError) }
            setOnDismissListener { ActivityCompat.finishAffinity(this@showResultError) }
            setNeutralButtonText(StringResolver.getString(R.string.button_copy_id)) {
                if (isCurrencyMapReady()) ClipboardHelper.copyToClipboard(this@showResultError, withFeedback = true)
                else showToast(R.string.no_internet_connection)
            }
        }.show()
    } else {
        // resultMessage parses the error body again rather than reusing extra, and then takes the
        // same path as showResponseError.
        showTextDialog(this, resultMessage(result))
    }
}

/**
 * Makes the same decision as showResultError but takes responses that are already parsed, so
 * changes to the ban rules should be made in both functions.
 */
fun Activity.showResponseError(base: BaseResponse?, extra: BaseResponse?) {
    if (base?.exception?.isUnsupportedClientVersion() == true) return
    if (extra?.exception?.isUnsupportedClientVersion() == true) return

    val isExplicitBan = base != null && base.hasException() && base.exception?.isBlocked() == true
    val isBodyBan     = extra?.exception?.isBlocked() == true

    if (isExplicitBan || isBodyBan) {
        createDialog {
            setTitleRes(R.string.banned_title)
            setMessage(WithdrawalStrings.getBannedMessage())
            setPositiveButton(R.string.button_close) { ActivityCompat.finishAffinity(this@showResponseError) }
            setOnDismissListener { ActivityCompat.finishAffinity(this@showResponseError) }
            setNeutralButtonText(StringResolver.getString(R.string.button_copy_id)) {
                if (isCurrencyMapReady()) ClipboardHelper.copyToClipboard(this@showResponseError, withFeedback = true)
                else showToast(R.string.no_internet_connection)
            }
        }.show()
    } else {
        showTextDialog(this, responsePairMessage(base, extra))
    }
}

// ── расширения для Fragment ──────────────────────────────────────────────────

fun Fragment.showFragmentResponseError(base: BaseResponse?, extra: BaseResponse?) {
    // requireActivity throws if the fragment is not attached, so this must be called while the
    // fragment is attached.
    requireActivity().showResponseError(base, extra)
}

fun Fragment.showFragmentTextDialog(
    text: String,
    showCopyButton: Boolean = false,
): AlertDialog = showTextDialog(requireContext(), text, showCopyButton)

// ── текстовый диалог ─────────────────────────────────────────────────────────

fun Activity.showActivityTextDialog(
    text: String,
    showCopyButton: Boolean = false,
): AlertDialog = showTextDialog(this, text, showCopyButton)

fun showTextDialog(
    context: Context,
    text: String,
    showCopyButton: Boolean = false,
): AlertDialog = context.createDialog {
    setTitleRes(R.string.error_title)
    setMessage(text)
    // The empty lambda means OK only closes the dialog.
    setOkButton { }
    if (showCopyButton) setNeutralButtonText(StringResolver.getString(R.string.button_copy_id)) {
        if (isCurrencyMapReady()) ClipboardHelper.copyToClipboard(context, withFeedback = true)
        else showToast(R.string.no_internet_connection)
    }
}.show()

// ── диалоги с повтором ───────────────────────────────────────────────────────

fun Fragment.showFragmentRetryIfOffline(tryAgain: () -> Unit, onDismiss: (() -> Unit)? = null): AlertDialog? =
    showRetryIfOffline(requireContext(), tryAgain, onDismiss)

/**
 * Returns null when the device is online, which lets the caller tell that no dialog was shown.
 */
fun showRetryIfOffline(context: Context, tryAgain: () -> Unit, onDismiss: (() -> Unit)?): AlertDialog? {
    return if (!context.isNetworkConnected()) showRetryDialog(context, tryAgain, onDismiss) else null
}

fun Fragment.showFragmentRetryDialog(tryAgain: () -> Unit, onDismiss: (() -> Unit)? = null): AlertDialog =
    showRetryDialog(requireContext(), tryAgain, onDismiss)

fun showRetryDialog(context: Context, tryAgain: () -> Unit, onDismiss: (() -> Unit)? = null): AlertDialog = context.createDialog {
    setCancelOnTouchOutside(false)
    setMessageRes(R.string.no_internet_connection)
    // The empty listener here is replaced in setOnShowListener, because getButton only returns the
    // button once the dialog is shown.
    setPositiveButton(R.string.button_try_again) { }
    setCancelButton { }
    setOnDismissListener { onDismiss?.invoke() }
    setOnShowListener { val dialog = this
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // tryAgain runs first. The dismiss listener is then blanked, so tapping Try again
            // calls only tryAgain, while Cancel or any other dismissal calls onDismiss.
            tryAgain()
            // close without calling onDismiss, then restore the listener
            dialog.setOnDismissListener { }
            dialog.dismiss()
            // Putting the listener back means a later dismissal of this same dialog still reports
            // through onDismiss.
            dialog.setOnDismissListener { onDismiss?.invoke() }
        }
    }
}.show()

// ── диалог отсутствия интернета ──────────────────────────────────────────────

fun showConnectionErrorDialog(context: Context, onTryAgain: () -> Unit, onCancel: () -> Unit): AlertDialog {
    // The network state picks both the message and whether the copy button appears. Online gives
    // error_loading_data with the copy-ID button. Offline gives no_internet_connection without it.
    val isOnline = context.isNetworkConnected()
    val messageResId = if (isOnline) R.string.error_loading_data else R.string.no_internet_connection
    return context.createDialog {
        setTitle(StringResolver.getString(R.string.error_loading_data_title))
        setMessage(StringResolver.getString(messageResId))
        setCancelable(true)
        // onCancel fires only on cancellation, such as the back key, and not when Try again is
        // pressed.
        setOnCancelListener { onCancel() }
        setPositiveButtonText(StringResolver.getString(R.string.button_try_again)) { onTryAgain() }
        if (isOnline) {
            setNeutralButtonText(StringResolver.getString(R.string.button_copy_id)) {
                if (isCurrencyMapReady()) ClipboardHelper.copyToClipboard(context, withFeedback = true)
                else showToast(R.string.no_internet_connection)
            }
        }
    }.show()
}

// ── формирование текстов ошибок ──────────────────────────────────────────────

private fun resultMessage(result: ApiResponse<out BaseResponse>?): String =
    responseMessage(result?.response, result?.errorBody)

/**
 * The error payload's body is parsed into a BaseResponse so that both sources can share
 * responsePairMessage.
 */
private fun responseMessage(base: BaseResponse?, body: ErrorPayload?): String =
    responsePairMessage(base, body?.body?.parseBaseResponse())

/**
 * When either response has an exception, the error body's exception is preferred over the one in
 * base. When neither has one, the no-internet text is returned.
 */
private fun responsePairMessage(base: BaseResponse?, extra: BaseResponse?): String {
    val hasException = extra?.hasException() == true || base?.hasException() == true
    return if (hasException) exceptionMessage((extra?.exception ?: base?.exception)!!)
    else StringResolver.getString(R.string.no_internet_connection)
}

/**
 * The checks run in order, so an exception matching several predicates gets the first matching
 * text. For example, a banned exception that is also over the limit shows the banned message. An
 * exception matching none of them falls back to the no-internet text.
 */
private fun exceptionMessage(exception: IxriTecException): String = when {
    exception.isBanned() -> WithdrawalStrings.getBannedMessage()
    exception.isEmulatorOrFraud() -> {
        // When expireTime is present it is converted to Long and formatted as a date stamp. When
        // it is absent, the banned notice is shown instead.
        exception.expireTime?.toLong()?.let { ts ->
            WithdrawalStrings.formatDateStamp(ts)
        } ?: WithdrawalStrings.getBannedNotice()
    }
    exception.isLimitExceeded() -> WithdrawalStrings.getCancelHint()
    else -> StringResolver.getString(R.string.no_internet_connection)
}

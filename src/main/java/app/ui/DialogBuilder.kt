/*
 * Wraps AlertDialog.Builder so a dialog can be configured with Kotlin lambdas and then built by
 * create() or show(). Most setters pass their value straight to the wrapped builder. The
 * outside-touch flag and the show listener have no setter on AlertDialog.Builder, so they are kept
 * in fields and applied to each dialog in create(). Every setter must run before create(), and
 * each later create() builds a new dialog from the settings gathered so far.
 */
package app.ui

import com.ixritec.common.R

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import app.account.toSpannedMarkdown

/**
 * 代码化构建 AlertDialog。
 * @param ctx 使用的 Context
 * @param themeResId 可选自定义主题
 */
class DialogBuilder(
    val ctx: Context,
    private val themeResId: Int?
) {
    /**
     * With a null themeResId the one-argument builder is used, which takes the Context's default
     * dialog theme.
     */
    private val builder = themeResId?.let { AlertDialog.Builder(ctx, it) } ?: AlertDialog.Builder(ctx)
    /**
     * Defaults to true and is applied only in create(), not passed to the builder.
     */
    private var cancelOnTouchOutside = true
    /**
     * Holds the wrapped lambda until create() attaches it to the built dialog.
     */
    private var onShowListener: ((AlertDialog) -> Unit)? = null

    fun setOnCancelListener(handler: DialogInterface.() -> Unit) {
        builder.setOnCancelListener { dialog -> dialog.handler() }
    }

    fun setMessage(value: CharSequence) {
        // The text is rendered as markdown from a plain String, so spans in a CharSequence argument
        // are lost; setMessageRes skips formatting.
        builder.setMessage(value.toString().toSpannedMarkdown())
    }

    fun setMessageRes(messageResId: Int) {
        builder.setMessage(messageResId)
    }

    fun setTitle(value: CharSequence) {
        builder.setTitle(value)
    }

    fun setTitleRes(titleResId: Int) {
        builder.setTitle(titleResId)
    }

    fun setView(value: View) {
        builder.setView(value)
    }

    fun setPositiveButton(buttonTextResource: Int, onClicked: DialogInterface.() -> Unit) {
        // The button index from the platform callback is dropped, and the handler runs with the
        // dialog as receiver so it can call dismiss() or cancel() directly.
        builder.setPositiveButton(buttonTextResource) { dialog, _ ->
            dialog.onClicked()
        }
    }

    fun setOkButton(onClicked: DialogInterface.() -> Unit) {
        setPositiveButton(android.R.string.ok, onClicked)
    }

    fun setPositiveButtonText(buttonText: String, onClicked: DialogInterface.() -> Unit) {
        builder.setPositiveButton(buttonText) { dialog, _ ->
            dialog.onClicked()
        }
    }

    fun setNegativeButton(buttonTextResource: Int, onClicked: DialogInterface.() -> Unit) {
        builder.setNegativeButton(buttonTextResource) { dialog, _ ->
            dialog.onClicked()
        }
    }

    fun setNeutralButton(buttonTextResource: Int, onClicked: DialogInterface.() -> Unit) {
        builder.setNeutralButton(buttonTextResource) { dialog, _ ->
            dialog.onClicked()
        }
    }

    fun setNeutralButtonText(buttonText: String, onClicked: DialogInterface.() -> Unit) {
        builder.setNeutralButton(buttonText) { dialog, _ ->
            dialog.onClicked()
        }
    }

    /**
     * With negative set to false the cancel label goes in the neutral slot, which leaves the
     * negative slot free for another button.
     */
    fun setCancelButton(negative: Boolean = true, onClicked: DialogInterface.() -> Unit) {
        if (negative) {
            setNegativeButton(android.R.string.cancel, onClicked)
        } else {
            setNeutralButton(android.R.string.cancel, onClicked)
        }
    }

    fun setCancelOnTouchOutside(enabled: Boolean) {
        cancelOnTouchOutside = enabled
    }

    fun setCancelable(cancelable: Boolean) {
        builder.setCancelable(cancelable)
    }

    fun setOnDismissListener(handler: DialogInterface.() -> Unit) {
        builder.setOnDismissListener { dialog -> dialog.handler() }
    }

    /**
     * Each call replaces the stored listener, so only the last one set is attached.
     */
    fun setOnShowListener(onShow: AlertDialog.() -> Unit) {
        onShowListener = { dialog -> dialog.onShow() }
    }

    fun create(): AlertDialog {
        val dialog = builder.create()
        // The flag is a dialog method rather than a builder method, so it is set on each newly
        // built dialog.
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        // If no show listener was set, none is attached.
        onShowListener?.let { listener ->
            dialog.setOnShowListener { listener(dialog) }
        }
        return dialog
    }

    fun show(): AlertDialog {
        // The same dialog that was shown is returned, so the caller can later dismiss it or change
        // it.
        return create().also { it.show() }
    }
}

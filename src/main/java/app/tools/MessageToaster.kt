/*
 * Groups stateless Android helpers, mostly extensions, that act on the receiving Activity,
 * Fragment or Context, or else on AppContext. No call keeps state for later calls.
 */
package app.tools

import com.ixritec.common.R

import core.AppContext
import core.ToastDefaults
import timber.log.Timber
import app.ui.showToast
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.util.DisplayMetrics
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import java.util.Locale

object MessageToaster {
    fun Class<out Activity>.newIntentFor(): Intent {
        return Intent(AppContext.context, this)
    }

    /**
     * The Fragment variants throw when the fragment has no activity, because of the force-unwrap.
     * The Activity variants return false when resources or configuration is null, so isLandscape
     * and isPortrait can both be false.
     */
    val Fragment.isLandscape get() = activity!!.isLandscape
    val Activity.isLandscape get() = resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE

    val Fragment.isPortrait get() = activity!!.isPortrait
    val Activity.isPortrait get() = resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT

    fun Fragment.hideKeyboard() {
        requireActivity().hideKeyboard()
    }

    fun Activity.hideKeyboard() {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun Context.copyToClipboard(data: String?, showToast: Boolean = true, toastDuration: Int = ToastDefaults.toastDuration) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is stored as plain text with an empty label.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", data))

        if (showToast) showToast(R.string.copied_to_clipboard, toastDuration)
    }

    @Suppress("DEPRECATION")
    fun realDisplayMetrics(windowManager: WindowManager): DisplayMetrics {
        return DisplayMetrics().also {
            windowManager.defaultDisplay.getRealMetrics(it)
        }
    }

    fun Context.isNetworkConnected(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Returns false when the service cannot be obtained or there is no active network.
        return connectivityManager?.activeNetworkInfo?.isConnected ?: false
    }

    fun BitmapDrawable.scaleAndCropBitmap(
        width: Int,
        height: Int
    ): Bitmap {

        // Scales to the target width and keeps the aspect ratio. For example, a 1000x2000 bitmap
        // at width 500 gets height 2000*500/1000 = 1000. The top-left width x height region is
        // then cropped from it.
        val newHeight = (bitmap.height.toDouble() * width / bitmap.width).toInt()

        val newBitmap = Bitmap.createScaledBitmap(
            bitmap, width, newHeight, true
        )
        Timber.d("scale bitmap: (%s, %s) -> (%s, %s). Display: (%s, %s)",
            bitmap.width, bitmap.height, newBitmap.width, newBitmap.height, width, height)

        // If the scaled height is smaller than the requested height, createBitmap throws. For
        // example, 1000x1000 scaled to width 500 has height 500, so asking for 800 fails, and the
        // original, unscaled bitmap is returned.
        return try {
            Bitmap.createBitmap(newBitmap, 0, 0, width, height)
        } catch (e: Exception) {
            bitmap
        }
    }

    /**
     * Any failure to start a viewer is swallowed, such as no app handling the URI, and nothing is
     * shown.
     */
    fun Context.openUrl(url: String?) = try {
        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
    } catch (e: Exception) {
        // ignored
    }

    /**
     * Language code of the default Locale, read again on each access so locale changes are picked
     * up.
     */
    val deviceLanguage get() = Locale.getDefault().language
}

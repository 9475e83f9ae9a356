/*
 * Holds the app's global localization state, which is the game title, the currency word forms and
 * an optional plural override, and picks plural forms from a count. It renders Markdown into text
 * views and provides helpers for the support email, connectivity checks, error responses, guarded
 * calls and WebView setup. The two `applyAppConfig` overloads fill `currencyMap` and `gameName`
 * and write them to prefs. The currency and name getters read these late-initialized values
 * directly, so a config must be applied before any formatter or getter runs.
 */
package app.account

import com.ixritec.common.R

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import app.config.AppConfigStore
import app.dialogs.showConnectionErrorDialog
import app.dialogs.showTextDialog
import app.ui.showToast
import com.ixritec.common.gui.IxriTecApplication
import com.ixritec.common.network.models.base.AppConfigBaseResponse
import com.ixritec.common.network.models.base.BaseResponse
import com.ixritec.common.network.models.main.AppConfigResponse
import app.tools.Analytics
import app.tools.StringResolver
import common.StoreLinks
import connectivity.ConnectivityMonitor
import helpers.ClipboardHelper
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.core.spans.StrongEmphasisSpan
import org.commonmark.node.StrongEmphasis
import kotlin.math.ceil
import kotlin.math.floor
import timber.log.Timber
import prefs.PrefKey
import prefs.UserDataKey
import retrofit2.Response

// ── State ──

lateinit var gameName: String
/**
 * Must hold the keys ONE, FEW and MANY. The getters assert each entry non-null, so a missing key
 * throws a NullPointerException, and reading the map before it is assigned throws an
 * UninitializedPropertyAccessException.
 */
lateinit var currencyMap: Map<String, String>
/**
 * An optional override for the plural name. When it is null, readers fall back to the MANY form.
 */
private var currencyPlural: String? = null

// ── Support and resources ──

fun getSupportEmail(): String = "support@sampleapps.example"

// ── Markdown rendering helpers ──

private val markwon = buildMarkwon(
    linkColor = StringResolver.getColor(R.color.app_green_color),
    spanBg = null,
    tagColor = StringResolver.getColor(R.color.app_blue_color)
)

/**
 * Each non-null color adds one plugin, and a null color leaves the builder unchanged. Plugins are
 * added in the order link color, then background, then tag color.
 */
private fun buildMarkwon(
    @androidx.annotation.ColorInt tagColor: Int?,
    @androidx.annotation.ColorInt spanBg: Int?,
    @androidx.annotation.ColorInt linkColor: Int?
): Markwon {
    return Markwon.builder(IxriTecApplication.getContext()).run {
        var result = this
        result = linkColor?.let { color -> result.usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureTheme(builder: MarkwonTheme.Builder) { builder.linkColor(color) }
        }) } ?: result
        // The background and tag-color plugins both register a span factory for StrongEmphasis
        // nodes, so when both colors are given they configure the same bold-text node type.
        result = spanBg?.let { bg -> result.usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                builder.setFactory(StrongEmphasis::class.java) { _, _ ->
                    arrayOf<Any>(BackgroundColorSpan(bg), StrongEmphasisSpan())
                }
            }
        }) } ?: result
        result = tagColor?.let { fg -> result.usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                builder.setFactory(StrongEmphasis::class.java) { _, _ ->
                    arrayOf<Any>(ForegroundColorSpan(fg), StrongEmphasisSpan())
                }
            }
        }) } ?: result
        // `build()` is called once, after all optional plugins have been chained onto `result`.
        result.build()
    }
}

/**
 * Uses the shared module-level instance, which is built once with green links, blue bold text and
 * no background.
 */
fun TextView.setMarkdownText(text: String) {
    markwon.setMarkdown(this, text)
}

fun String.toSpannedMarkdown(): Spanned = markwon.toMarkdown(this)

/**
 * The defaults make both bold text and links black.
 */
fun TextView.setStyledText(
    text: String,
    @androidx.annotation.ColorInt tagColor: Int? = StringResolver.getColor(R.color.app_black_color),
    @androidx.annotation.ColorInt spanBg: Int? = null,
    @androidx.annotation.ColorInt linkColor: Int? = StringResolver.getColor(R.color.app_black_color)
) {
    // Builds a new Markwon instance on every call rather than reusing the shared one.
    val styledMarkwon = buildMarkwon(tagColor, spanBg, linkColor)
    styledMarkwon.setMarkdown(this, text)
}

// ── Plural / currency helpers ──

private fun selectPluralForm(count: Int, stripPrefix: Boolean): String {
    // Examples: 21 gives 21 % 100 = 21, then 21 % 10 = 1, so the ONE form. 23 gives the FEW form.
    // 112 gives 12, so the MANY form. Kotlin's % keeps the sign, so -1 % 10 = -1 and negative
    // counts fall to MANY.
    val form = when {
        // Checked before the last-digit rules so that 11 to 14, 111, 212 take the MANY form
        // instead of ONE or FEW.
        count % 100 in 11..14 -> getCurrencyMany()
        count % 10 == 1 -> getCurrencyOne()
        count % 10 in 2..4 -> getCurrencyFew()
        else -> getCurrencyMany()
    }
    // Drops everything up to and including the first space, so "a b" becomes "b". A form with no
    // space is returned unchanged.
    return if (stripPrefix && form.contains(' ')) {
        form.substring(form.indexOf(' ') + 1)
    } else form
}

// Values with a fractional part always take the MANY form
private fun selectPluralForm(count: Double, stripPrefix: Boolean): String {
    // ceil and floor of count are equal only when count is whole, e.g. 3.0 gives 3 and 3, while
    // 1.5 gives 2 and 1.
    val result = if (ceil(count) == floor(count)) {
        // Whole doubles use only the exact values 1.0 and 2.0 to 4.0, with no last-digit or 11 to
        // 14 rules. So 21.0 takes the MANY form, while the Int overload gives ONE for 21.
        when {
            count == 1.0 -> getCurrencyOne()
            count in 2.0..4.0 -> getCurrencyFew()
            else -> getCurrencyMany()
        }
    } else {
        getCurrencyMany()
    }
    return if (stripPrefix && result.contains(' ')) {
        result.substring(result.indexOf(' ') + 1)
    } else result
}

/**
 * Pairs the count with the full form, prefix included.
 */
fun formatCount(count: Int, includeNumber: Boolean = true): String {
    val form = selectPluralForm(count, false)
    return if (includeNumber) "%d %s".format(count, form) else form
}

/**
 * Uses the form with its first word removed.
 */
fun formatCountWithNoun(count: Int, includeNumber: Boolean = true): String {
    val noun = selectPluralForm(count, true)
    return if (includeNumber) "%d %s".format(count, noun) else noun
}

/**
 * With `separateFewForm`, the value prints with two decimals in the default locale and the form
 * follows the Double rules. Without it, the value prints through Double's `toString`, so 5.0
 * prints as "5.0", and the form comes from the truncated Int, so 2.7 truncates to 2 and gives FEW.
 */
fun formatCurrency(value: Double, includeNumber: Boolean = true, separateFewForm: Boolean = true): String {
    return if (includeNumber) {
        if (separateFewForm) {
            "%.2f %s".format(value, selectPluralForm(value, false))
        } else {
            "%s %s".format(value, selectPluralForm(value.toInt(), false))
        }
    } else {
        selectPluralForm(value, false)
    }
}

fun formatAmount(value: Double): String {
    // Whole values print without decimals and use the integer rules; fractional ones print one
    // decimal and take the MANY form.
    return if (floor(value) == value) {
        // Example: 3.0 prints "3" with the FEW form, while 2.5 prints "2.5" with the MANY form.
        val whole = value.toInt()
        "%d %s".format(whole, selectPluralForm(whole, false))
    } else {
        "%.1f %s".format(value, selectPluralForm(value, false))
    }
}

/**
 * 100 gives 100 % 100 = 0 and 100 % 10 = 0, so the MANY form is used, without its first word and
 * without the number.
 */
fun formatHundredCount(): String = formatCountWithNoun(100, false)

/**
 * Same as above, but keeps the full MANY form.
 */
fun formatHundredsLabel(): String = formatCount(100, false)

// ── Currency helpers ──

fun getCurrencyOne(): String = currencyMap["ONE"]!!

fun getCurrencyFew(): String = currencyMap["FEW"]!!

fun getCurrencyMany(): String = currencyMap["MANY"]!!

fun getDefaultCurrencyName(): String = getCurrencyMany()

fun getCurrencyPlural(): String? = currencyPlural

fun setCurrencyPlural(pluralForm: String?) { currencyPlural = pluralForm }

fun getAppName(): String = gameName

fun getAppTitle(): String = StringResolver.getString(R.string.app_name_title)

/**
 * A non-blank `currency_m_str` resource always wins. Only when it is blank does the choice fall to
 * the plural override (when feminine is requested and the config flag is set) or else to the MANY
 * form.
 */
fun getCurrencyNameFor(preferFeminine: Boolean = false): String {
    var name = StringResolver.getString(R.string.currency_m_str)
    if (name.isBlank()) {
        if (preferFeminine && AppConfigStore.IS_CURRENCY_NAME_FEMININE) {
            return getCurrencyPluralOrDefault()
        }
        name = getCurrencyMany()
    }
    return name
}

fun getCurrencyPluralOrDefault(): String {
    return currencyPlural ?: getCurrencyMany()
}

/**
 * Returns the override, or the MANY fallback, with its first word removed when it contains a
 * space.
 */
fun getCurrencyOverridePlural(): String {
    val plural = getCurrencyPluralOrDefault()
    val spaceIdx = plural.indexOf(' ')
    return if (spaceIdx != -1) plural.substring(spaceIdx + 1) else plural
}

/**
 * Reports readiness without throwing. `currencyMap` is read first, so if it is uninitialized the
 * exception fires before `gameName` is checked, and either case returns false.
 */
fun isCurrencyMapReady(): Boolean {
    return try {
        currencyMap.isNotEmpty() && gameName.isNotBlank()
    } catch (e: UninitializedPropertyAccessException) {
        false
    }
}

// ── App config ──

fun applyAppConfig(appConfig: AppConfigResponse) {
    // Each field is overwritten only when the response carries it, so absent fields keep their
    // earlier values. The writes below then persist the current state, and they throw if no map
    // was ever assigned or if it lacks a key.
    appConfig.localization?.currencyMap?.let { currencyMap = it }
    appConfig.localization?.currencyPlural?.let { setCurrencyPlural(it) }
    appConfig.gameTitle?.let { gameName = it }

    PrefKey.currencyOne.setString(getCurrencyOne())
    PrefKey.currencyFew.setString(getCurrencyFew())
    PrefKey.currencyMany.setString(getCurrencyMany())
    PrefKey.gameName.setString(gameName)
    PrefKey.currencyPlural.setString(currencyPlural)
}

/**
 * Same flow as the overload above, for the base response type.
 */
fun applyAppConfig(appConfig: AppConfigBaseResponse) {
    appConfig.localization?.currencyMap?.let { currencyMap = it }
    appConfig.localization?.currencyPlural?.let { setCurrencyPlural(it) }
    appConfig.gameTitle?.let { gameName = it }

    PrefKey.currencyOne.setString(getCurrencyOne())
    PrefKey.currencyFew.setString(getCurrencyFew())
    PrefKey.currencyMany.setString(getCurrencyMany())
    PrefKey.gameName.setString(gameName)
    PrefKey.currencyPlural.setString(currencyPlural)
}

/**
 * The default id is passed through unchanged to build the store link.
 */
fun buildStoreUri(appId: String = "com.sampleapps.tf2"): Uri {
    return StoreLinks.getStoreUri(appId)
}

// ── Support ──

fun sendSupportEmail(context: Context, userId: String, message: String?, recipient: String?) {
    // Gathers diagnostics into the subject and body. Any exception, including a missing currency
    // map from `formatHundredsLabel`, is logged and reported with an error toast instead of
    // propagating.
    try {
        val appTitle = getAppTitle()
        val currencyLabel = formatHundredsLabel()
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val server = UserDataKey.psLabel.getString()
        val androidVersion = Build.VERSION.SDK_INT
        val storeUrl = buildStoreUri()
        // The body separates its lines with both a newline and `<br>`, so it reads correctly in
        // plain-text and HTML mail clients.
        ClipboardHelper.sendEmail(
            context,
            recipient,
            StringResolver.getString(R.string.support_title_str) + " [tf2 | $currencyLabel] app name - $appTitle, user id - $userId, android version - $androidVersion, android id - $androidId",
            "Build version: 1.0.75\n<br>\nCurrent server: $server\n<br>\nMESSAGE: $message",
            storeUrl
        )
        Analytics.logEvent("send_support_email")
    } catch (e: Exception) {
        Analytics.logError("Send Support Email Error", e)
        showToast(R.string.error_string)
    }
}

fun getGetSubText(): String = StringResolver.getString(R.string.get_sub)

// Shows a toast and yields null when there is no connection
fun <T> takeIfOnline(value: T): T? {
    // Reads the monitor's current state once, with no wait or retry.
    if (!ConnectivityMonitor.isReachable) {
        showToast(R.string.need_internet_str)
        return null
    }
    return value
}

/**
 * Returns Unit when `call` ran and null when offline. Exceptions thrown by `call` propagate to the
 * caller.
 */
fun runIfOnline(
    call: () -> Unit
): Unit? {
    val checked = takeIfOnline(call)
    return if (checked != null) {
        checked()
        Unit
    } else null
}

/**
 * Returns true when it has handled a failure, meaning the response or its body is null, and false
 * when the body is present and the caller should proceed.
 */
fun <T : BaseResponse> handleErrorResponse(
    response: Response<T>?,
    context: Context,
    tryAgainFunc: () -> Unit
): Boolean {
    if (response?.body() == null) {
        // `errorBody().string()` consumes the stream, so the error body can be read only once.
        val errorJson = response?.errorBody()?.string()
        val baseResponse = errorJson?.parseBaseResponse()
        val errorMessage = baseResponse?.exception?.message

        // A server-supplied message is shown as a long toast. Otherwise a connection-error dialog
        // offers `tryAgainFunc` as the retry action.
        if (errorMessage != null) {
            showToast(errorMessage, Toast.LENGTH_LONG)
        } else {
            showConnectionErrorDialog(context, tryAgainFunc) { }
        }
        return true
    }
    return false
}

/**
 * Malformed JSON yields null instead of throwing.
 */
fun String?.parseBaseResponse(): BaseResponse? {
    return try {
        GsonProvider.gson.fromJson(this, BaseResponse::class.java)
    } catch (e: Exception) {
        null
    }
}

/**
 * Catches only Exception, not Error. It logs the exception and shows a generic dialog using the
 * application context.
 */
inline fun safeInvoke(func: () -> Unit) {
    try {
        func()
    } catch (e: Exception) {
        Timber.e(e, "Error when safe call!")
        showTextDialog(IxriTecApplication.getContext(), "Internal error!")
    }
}

/**
 * Returns null both on failure and when `call` itself returns null, so callers cannot tell the two
 * apart.
 */
inline fun <T> safeCallWithResult(call: () -> T): T? {
    return try {
        call()
    } catch (e: Exception) {
        Timber.e(e, "Error when safe call!")
        null
    }
}

/**
 * `webView` must be non-null. The safe calls above skip a null view, but the `!!` when reading
 * settings then throws.
 */
fun setupWebView(webView: WebView?, client: WebViewClient? = null, touchListener: View.OnTouchListener? = null) {
    webView?.clearFormData()
    webView?.webChromeClient = WebChromeClient()
    client?.let { webView?.webViewClient = it }
    webView?.setInitialScale(100)
    webView?.isVerticalScrollBarEnabled = false
    webView?.isHorizontalScrollBarEnabled = false
    touchListener?.let { webView?.setOnTouchListener(it) }
    val settings = webView!!.settings
    // The CookieManager is a process-wide singleton, so this turns off cookie acceptance for every
    // WebView in the app, not only this one.
    CookieManager.getInstance().setAcceptCookie(false)
    settings.saveFormData = false
    settings.savePassword = false
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.databaseEnabled = false
    // Every load goes to the network and never uses the cache.
    settings.cacheMode = WebSettings.LOAD_NO_CACHE
}

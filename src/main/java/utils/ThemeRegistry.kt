/*
 * Builds two themes once, when the object is first used, from a single template and keys them by
 * zone id. It also lists the period values offered for transactions.
 */
package utils

import android.view.Gravity
import com.ixritec.common.R

/**
 * The themes by zone id, and the periods that transactions can be listed for.
 */
object ThemeRegistry {
    /**
     * One text colour serves the title, subtitle and date. The accent serves as the amount colour,
     * footer label, divider colour and tint. The background drawable backs both the screen and the
     * title.
     */
    private fun theme(background: Int, text: Int, accent: Int, gravity: Int) = AppTheme(
        backgroundRes = background,
        title = AppTheme.TitleStyle(
            R.drawable.sdk_avatar, background, gravity, R.font.offer_font, R.dimen.sdk_title_size,
            text, true, accent, R.font.offer_font,
        ),
        subtitle = AppTheme.SubtitleStyle(
            R.font.offer_font, R.dimen.sdk_subtitle_size, text, R.font.offer_font, R.dimen.sdk_date_size, text, R.dimen.sdk_padding,
        ),
        spinner = AppTheme.SpinnerStyle(R.drawable.sdk_popup_background, R.drawable.sdk_spinner_icon, R.layout.item_sdk_spinner),
        footer = AppTheme.FooterStyle(R.font.offer_font, text, R.font.offer_font, accent, accent, R.dimen.sdk_divider_height),
        offerItemLayout = R.layout.item_offer,
        tint = accent,
    )

    /**
     * The key type is nullable so that a nullable zone id can be looked up directly. A null or
     * unknown id finds no theme.
     */
    private val themes: Map<String?, AppTheme> = mapOf(
        "default" to theme(R.drawable.sdk_background_light, R.color.sdk_text_dark, R.color.sdk_accent_green, Gravity.START),
        "rewards" to theme(R.drawable.sdk_background_dark, R.color.sdk_text_light, R.color.sdk_accent_gold, Gravity.CENTER_HORIZONTAL),
    )

    fun getThemes(): Map<String?, AppTheme> = themes

    /**
     * Returns a new list on each call. TransactionViewModel uses the first entry as its starting
     * period.
     */
    fun getSpinnerItems(): List<String> = listOf("today", "week", "month", "all")
}

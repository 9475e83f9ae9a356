/*
 * Holds one zone's look as resource ids grouped into title, subtitle, spinner and footer styles.
 * It also supplies the offer item layout and the tint colour through the Theme interface.
 */
package utils

import common.Theme

/**
 * The look of the SDK's screens for one zone.
 */
class AppTheme(
    val backgroundRes: Int,
    private val title: TitleStyle,
    private val subtitle: SubtitleStyle,
    private val spinner: SpinnerStyle,
    private val footer: FooterStyle,
    private val offerItemLayout: Int,
    private val tint: Int,
) : Theme {
    data class TitleStyle(
        val avatarRes: Int, val backgroundRes: Int, val gravity: Int, val fontRes: Int, val textSizeRes: Int,
        val textColorRes: Int, val allCaps: Boolean, val amountColorRes: Int, val amountFontRes: Int,
    )

    /**
     * paddingRes is nullable, unlike the other resource ids here.
     */
    data class SubtitleStyle(
        val fontRes: Int, val textSizeRes: Int, val textColorRes: Int, val dateFontRes: Int, val dateSizeRes: Int,
        val dateColorRes: Int, val paddingRes: Int?,
    )

    data class SpinnerStyle(val popupBackgroundRes: Int, val iconRes: Int, val itemLayout: Int)

    /**
     * dividerColor and dividerHeightRes may be null, while the font and colour ids may not.
     */
    data class FooterStyle(
        val fontRes: Int, val textColorRes: Int, val labelFontRes: Int, val labelColorRes: Int,
        val dividerColor: Int?, val dividerHeightRes: Int?,
    )

    /**
     * The four styles are private constructor properties reached only through these getters,
     * whereas backgroundRes is a public property.
     */
    fun titleStyle() = title
    fun subtitleStyle() = subtitle
    fun spinnerStyle() = spinner
    fun footerStyle() = footer

    /**
     * Each call returns a new Theme.OfferItem whose lambda yields the stored layout id.
     */
    override fun offerItem() = Theme.OfferItem { offerItemLayout }
    override fun tintColor() = tint
}

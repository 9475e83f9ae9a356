package app.tip

import app.tools.StringResolver

/**
 * The default style is built on every construction; textColor keeps its own default.
 */
data class TipSeparatorItem(
    val itemStyle: TipItemStyleSettings = TipItemStyleSettings(
        backgroundColor = StringResolver.getColor(2131099679)
    ),
    /**
     * Separator margin top
     */
    val separatorMarginTop: Int = 8,
    /**
     * Separator margin bottom
     */
    val separatorMarginBottom: Int = 0
) : TipItem()

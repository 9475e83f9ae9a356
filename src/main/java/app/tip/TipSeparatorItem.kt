/*
 * A separator tip entry whose default style sets only a background color, resolved at
 * construction; the margins default to 8 on top and 0 below.
 */
package app.tip

import app.tools.StringResolver
import com.ixritec.common.R

data class TipSeparatorItem(
    val itemStyle: TipItemStyleSettings = TipItemStyleSettings(
        backgroundColor = StringResolver.getColor(R.color.tip_separator)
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

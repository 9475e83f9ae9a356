/*
 * A subtitle tip entry whose default style reuses the bullet text color and bullet background but
 * sets no bullet color.
 */
package app.tip

import app.tools.StringResolver
import com.ixritec.common.R

data class TipSubtitleItem(
    val text: String,
    val itemStyle: TipItemStyleSettings = TipItemStyleSettings(
        textColor = StringResolver.getColor(R.color.tip_bullet_text),
        imageBackground = R.drawable.tip_bullet_background
    )
) : TipItem()

/*
 * Holds one bulleted tip entry: its text, optional image ids and url, with default colors and
 * background taken from the bullet resources.
 */
package app.tip

import app.tools.StringResolver
import com.ixritec.common.R

data class TipBulletItem(
    val text: String,
    val image: List<Int>? = null,
    val url: String? = null,
    val itemStyle: TipItemStyleSettings = TipItemStyleSettings(
        textColor = StringResolver.getColor(R.color.tip_bullet_text),
        bulletTextColor = StringResolver.getColor(R.color.tip_bullet),
        imageBackground = R.drawable.tip_bullet_background
    )
) : TipItem() {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; it starts null.
     */
    var bulletColor: Int? = null
}

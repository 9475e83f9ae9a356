package app.tip

import app.tools.StringResolver

data class TipBulletItem(
    val text: String,
    val image: List<Int>? = null,
    val url: String? = null,
    val itemStyle: TipItemStyleSettings = TipItemStyleSettings(
        textColor = StringResolver.getColor(2131099680),
        bulletTextColor = StringResolver.getColor(2131099678),
        // drawable resource id
        imageBackground = 2131230847
    )
) : TipItem() {
    /**
     * Declared outside the constructor, so copy() drops it and equals ignores it.
     */
    var bulletColor: Int? = null
}

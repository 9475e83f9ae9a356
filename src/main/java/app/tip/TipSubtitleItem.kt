package app.tip

import app.tools.StringResolver

/**
 * The default style sets textColor and imageBackground; bulletTextColor and backgroundColor stay
 * null.
 */
data class TipSubtitleItem(
    val text: String,
    val itemStyle: TipItemStyleSettings = TipItemStyleSettings(
        textColor = StringResolver.getColor(2131099680),
        // drawable resource id
        imageBackground = 2131230847
    )
) : TipItem()

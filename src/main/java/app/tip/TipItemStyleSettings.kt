package app.tip

import app.tools.StringResolver

/**
 * Only textColor has a non-null default; other unset fields stay null.
 */
data class TipItemStyleSettings(
    val textColor: Int? = StringResolver.getColor(2131100643),
    val bulletTextColor: Int? = null,
    val backgroundColor: Int? = null,
    val imageBackground: Int? = null
)

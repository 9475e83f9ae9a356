/*
 * Style values for one tip entry; only textColor has a non-null default, and it is resolved at
 * each construction.
 */
package app.tip

import app.tools.StringResolver
import com.ixritec.common.R

data class TipItemStyleSettings(
    val textColor: Int? = StringResolver.getColor(R.color.tip_text),
    val bulletTextColor: Int? = null,
    val backgroundColor: Int? = null,
    val imageBackground: Int? = null
)

/*
 * A plain text tip entry; its style has no default and must be supplied.
 */
package app.tip

data class TipTextItem(
    val text: String,
    val itemStyle: TipItemStyleSettings
) : TipItem()

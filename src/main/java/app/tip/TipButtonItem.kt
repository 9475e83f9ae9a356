/*
 * A tip entry pairing text with a nullable action that takes no arguments.
 */
package app.tip

data class TipButtonItem(
    val text: String,
    val action: (() -> Unit)?
) : TipItem()

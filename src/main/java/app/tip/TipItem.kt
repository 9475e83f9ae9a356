/*
 * Sealed base for every tip entry, giving each one a mutable tag that starts null.
 */
package app.tip

sealed class TipItem {
    var tag: Int? = null
}

package app.random

/**
 * Floor of log base 2: 8 gives 3, 9 gives 3, and 0 gives -1.
 */
internal fun log2(value: Int): Int =
    31 - Integer.numberOfLeadingZeros(value)

/**
 * Returns the [bitCount] upper bits of [x] moved down to the lowest bits, or 0 when [bitCount] is 0.
 */
internal fun takeUpperBits(x: Int, bitCount: Int): Int =
    x.ushr(32 - bitCount) and (-bitCount).shr(31)

internal fun checkRange(from: Long, until: Long): Unit =
    require(until > from) { emptyRangeMessage(from, until) }

internal fun emptyRangeMessage(from: Any, until: Any): String =
    "Random range is empty: [$from, $until)."

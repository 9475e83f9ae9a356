/*
 * Checks that AbstractRandom.Default.nextLongBetween draws from the half-open range [from, until).
 * A width-two range must give both values, a range wider than Long.MAX_VALUE must still land
 * inside, and an empty range must throw with its message.
 */
package app.random

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class AbstractRandomTest {
    private val random = AbstractRandom.Default

    @Test
    fun drawsStayInTheirRange() {
        // ordinary range, power-of-two ranges in the low word, of 2^32 and above it
        val ranges = listOf(10L to 17L, -8L to 8L, 0L to (1L shl 32), 5L to 5L + (1L shl 40))
        for ((from, until) in ranges) repeat(2000) {
            val value = random.nextLongBetween(from, until)
            assertTrue("$value not in [$from, $until)", value in from until until)
        }
        // a power-of-two range of 2 takes both values
        assertEquals(setOf(3L, 4L), (1..200).map { random.nextLongBetween(3, 5) }.toSet())
    }

    @Test
    fun wideRangeThatOverflowsStillDrawsInside() {
        // The true width here is 2^64 - 15, which does not fit a Long, so until - from wraps to
        // -15 in Long arithmetic.
        val from = Long.MIN_VALUE + 7
        val until = Long.MAX_VALUE - 7
        repeat(2000) { assertTrue(random.nextLongBetween(from, until) in from until until) }
    }

    @Test
    fun emptyRangeIsRefused() {
        val error = assertThrows(IllegalArgumentException::class.java) { random.nextLongBetween(5, 5) }
        assertEquals("Random range is empty: [5, 5).", error.message)
    }
}

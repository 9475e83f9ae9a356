package app.random

import java.io.Serializable

abstract class AbstractRandom {

    /**
     * Returns the next pseudorandom, uniformly distributed [Int] value
     * from this random number generator's sequence.
     */
    abstract fun nextInt(): Int

    /**
     * Returns the next pseudorandom, uniformly distributed [Long] value
     * from this random number generator's sequence.
     */
    abstract fun nextLong(): Long

    /**
     * Returns a random [Int] made of [bitCount] random upper bits of this generator,
     * that is a value in `[0, 2^bitCount)`.
     */
    abstract fun nextBits(bitCount: Int): Int

    /**
     * Returns a uniformly distributed random [Long] number between [from] (inclusive) and [until] (exclusive).
     */
    open fun nextLongBetween(from: Long, until: Long): Long {
        // Throws IllegalArgumentException when until is not greater than from.
        checkRange(from, until)
        val n = until - from
        return if (n > 0) {
            // Since n is positive, it has at least 1 leading zero.
            // The loop will be not executed if and only if n is power of 2,
            // that is one 1-bit and all the others 0-bits.
            if (-n and n == n) {
                val nLow = n.toInt()
                val nHigh = (n ushr 32).toInt()

                return from + when {
                    // The single bit sits in the low word, so n = 2^k with k = log2(nLow). The
                    // mask keeps the result non-negative even when k is 31.
                    nLow != 0 -> nextBits(log2(nLow)).toLong() and (0xffffffffL)
                    // Here n is exactly 2^32, so every bit of one unsigned 32-bit draw is used.
                    nHigh == 1 -> nextInt().toLong() and 0xffffffffL
                    else -> {
                        // High bits come from log2(nHigh); the low 32 bits come from a full draw.
                        // For n = 2^40, nHigh is 256, which gives 8 + 32 = 40 bits.
                        (nextBits(log2(nHigh)).toLong() shl 32) + (nextInt().toLong() and 0xffffffffL)
                    }
                }
            }

            var bits: Long
            var v: Long
            do {
                // Dropping the sign bit gives a non-negative 63-bit value, so v is never negative.
                bits = nextLong() ushr 1
                v = bits % n
            } while (bits - v + (n - 1) < 0L) // retry values from the incomplete last interval to avoid bias
            from + v
        } else {
            // n is not positive only when until - from overflowed. The range then covers more than
            // half of all Longs, so each full draw is accepted with probability above one half.
            while (true) {
                val rnd = nextLong()
                if (rnd in from until until) return rnd
            }
            @Suppress("UNREACHABLE_CODE") error("unreachable")
        }
    }

    /**
     * Default instance, delegating to the platform's random number generator.
     */
    companion object Default : AbstractRandom(), Serializable {
        private val defaultRandom: AbstractRandom = ThreadRandom()

        override fun nextInt(): Int = defaultRandom.nextInt()

        override fun nextLong(): Long = defaultRandom.nextLong()

        override fun nextBits(bitCount: Int): Int = defaultRandom.nextBits(bitCount)

        override fun nextLongBetween(from: Long, until: Long): Long = defaultRandom.nextLongBetween(from, until)
    }
}

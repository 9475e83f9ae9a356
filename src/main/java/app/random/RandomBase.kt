package app.random

import java.util.Random

abstract class RandomBase : AbstractRandom() {
    override fun nextInt2(): Int =
        getRandom().nextInt()

    override fun nextLong2(): Long =
        getRandom().nextLong()

    /**
     * Keeps the upper [bound] bits of a single nextInt draw.
     */
    override fun nextIntBounded(bound: Int): Int =
        takeUpperBits(getRandom().nextInt(), bound)

    abstract fun getRandom(): Random
}

package app.random

import java.util.Random

abstract class RandomBase : AbstractRandom() {
    override fun nextInt(): Int =
        getRandom().nextInt()

    override fun nextLong(): Long =
        getRandom().nextLong()

    /**
     * Keeps the upper [bitCount] bits of a single nextInt draw.
     */
    override fun nextBits(bitCount: Int): Int =
        takeUpperBits(getRandom().nextInt(), bitCount)

    abstract fun getRandom(): Random
}

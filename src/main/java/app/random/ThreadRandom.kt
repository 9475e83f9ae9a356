/*
 * Gives each thread its own java.util.Random, created on first use, so RandomBase draws on
 * different threads never share a generator.
 */
package app.random

import java.util.Random

/**
 * An [AbstractRandom] backed by a per-thread [java.util.Random].
 */
internal class ThreadRandom : RandomBase() {
    private val storage = RandomStorage()

    override fun getRandom(): Random {
        return storage.get()
    }

    private class RandomStorage : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }
    }
}

/*
 * Creates a lazy value without synchronization, meant for access from a single thread.
 */
package app.tools

public inline fun <T> lazyNone(noinline initializer: () -> T)
    = lazy(LazyThreadSafetyMode.NONE, initializer)

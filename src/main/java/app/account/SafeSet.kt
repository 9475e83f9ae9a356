/*
 * Wraps a HashSet with locking so that adds, removes and iteration from multiple threads do not
 * corrupt it.
 */
package app.account

class SafeSet<T> {
    private val items = HashSet<T>()

    fun isNotEmpty(): Boolean = items.isNotEmpty()

    fun forEach(consumer: (T) -> Unit) {
        // Iterates over a snapshot so `consumer` runs outside the lock.
        val copy = synchronized(items) { ArrayList(items) }
        copy.forEach(consumer)
    }

    fun add(item: T) {
        synchronized(items) { items.add(item) }
    }

    fun remove(item: T) {
        synchronized(items) { items.remove(item) }
    }
}

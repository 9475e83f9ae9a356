/*
 * A property that can also be written, through set or through its setter accessor taking one
 * value.
 */
package reflect.model

interface MutableProperty<V> : Property<V> {
    fun set(value: V)

    val setter: MutableAccessor<V>

    interface MutableAccessor<V> : Invokable<V>, (V) -> Unit
}

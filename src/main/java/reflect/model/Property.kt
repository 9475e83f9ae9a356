/*
 * A readable property contract, callable as a zero-argument function, with a getter and a possible
 * delegate.
 */
package reflect.model

interface Property<V> : PropertyBase<V>, () -> V {
    fun get(): V

    val delegate: Any?
    val getter: Getter<V>

    interface Getter<V> : PropertyBase.Accessor<V>, () -> V
}

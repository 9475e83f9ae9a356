/*
 * A shared property contract: Callable plus const and lateinit flags, and a nested accessor type.
 */
package reflect.model

interface PropertyBase<V> : Callable<V> {
    interface Accessor<V> : FunctionInfo<V>

    val isConst: Boolean
    val isLateinit: Boolean
}

/*
 * A function contract that adds modifier flags to Callable and Kotlin's Function type, and
 * re-declares isSuspend.
 */
package reflect.model

interface FunctionInfo<R> : Callable<R>, Function<R> {
    val isExternal: Boolean
    val isInfix: Boolean
    val isInline: Boolean
    val isOperator: Boolean
    override val isSuspend: Boolean
}

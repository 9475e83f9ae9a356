/*
 * A contract for invocable members, called either positionally or by a map of arguments, that also
 * reports modifier flags, parameters, return type and a visibility that may be null.
 */
package reflect.model

interface Callable<R> : Annotated {
    fun call(vararg args: Any?): R
    fun callBy(args: Map<Any?, Any?>): R

    val isAbstract: Boolean
    val isFinal: Boolean
    val isOpen: Boolean
    val isSuspend: Boolean

    val parameters: List<Any?>
    val returnType: TypeInfo
    val visibility: Visibility?
    val typeParameters: List<Any?>
}

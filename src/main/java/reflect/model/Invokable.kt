/*
 * A function contract whose result type is fixed to Unit; the setter accessor builds on it.
 */
package reflect.model

interface Invokable<V> : FunctionInfo<Unit>

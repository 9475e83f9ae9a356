/*
 * A class descriptor contract that combines the empty Marker with annotation access and declares
 * no members.
 */
package reflect.model

interface ClassInfo<T : Any> : Marker, Annotated

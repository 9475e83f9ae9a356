/*
 * A type descriptor contract whose only member is the inherited annotations list.
 */
package reflect.model

interface TypeInfo : Annotated

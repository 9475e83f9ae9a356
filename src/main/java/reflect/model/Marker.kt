/*
 * An empty marker interface with no members, used as a supertype of ClassInfo.
 */
package reflect.model

interface Marker

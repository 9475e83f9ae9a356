/*
 * The four visibility levels a Callable may report; it may also report null.
 */
package reflect.model

enum class Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE,
}

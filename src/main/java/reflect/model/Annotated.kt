/*
 * A contract for model elements that expose their Java annotations as a list.
 */
package reflect.model

import java.lang.annotation.Annotation

interface Annotated {
    val annotations: List<Annotation>
}

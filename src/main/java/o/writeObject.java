/*
 * Annotation with no members, allowed on parameters, methods and fields.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@hasRestrictionsProvider
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface writeObject {
}

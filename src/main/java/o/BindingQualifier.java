/*
 * Qualifier annotation without elements, allowed on parameters, methods and fields.
 */
package o;

import javax.inject.Qualifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@Qualifier
public @interface BindingQualifier {
}

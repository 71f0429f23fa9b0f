/*
 * javax.inject qualifier for parameters, methods and fields, telling apart bindings of the same
 * type.
 */
package o;

import javax.inject.Qualifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@Qualifier
public @interface Email {
}

/*
 * Marker annotation with no members for parameters, methods and fields, using default class-file
 * retention.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@hasRestrictionsProvider
public @interface TransformationChildCard {
}

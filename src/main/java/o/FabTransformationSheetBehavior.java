/*
 * Marker for parameters, methods and fields; without @Retention it defaults to class retention.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@hasRestrictionsProvider
public @interface FabTransformationSheetBehavior {
}

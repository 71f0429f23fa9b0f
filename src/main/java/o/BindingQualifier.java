package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Qualifier that tells apart bindings of one type on parameters, methods or fields.
 */
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@QualifierAnnotation
public @interface BindingQualifier {
}

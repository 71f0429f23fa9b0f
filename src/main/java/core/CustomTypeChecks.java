/*
 * Tests whether a type, once unwrapped, is a CustomParameterType that reports itself as a type
 * parameter; one method answers yes or no, the other returns that parameter or null.
 */
package core;

public final class CustomTypeChecks {
    public static final boolean isCustomTypeParameter(TypeRef type) {
        RuntimeChecks.checkParameterNotNull(type, "");
        UnwrappedTypeRef unwrapped = type.unwrap();
        // Other unwrapped kinds become null, so the cast cannot fail and the answer falls back to
        // false.
        if (!(unwrapped instanceof CustomParameterType)) {
            unwrapped = null;
        }
        CustomParameterType parameter = (CustomParameterType) unwrapped;
        return parameter != null ? parameter.isTypeParameter() : false;
    }

    public static final CustomParameterType customTypeParameterOf(TypeRef type) {
        RuntimeChecks.checkParameterNotNull(type, "");
        UnwrappedTypeRef unwrapped = type.unwrap();
        CustomParameterType result = null;
        if (!(unwrapped instanceof CustomParameterType)) {
            unwrapped = null;
        }
        CustomParameterType parameter = (CustomParameterType) unwrapped;
        if (parameter != null) {
            result = !parameter.isTypeParameter() ? null : parameter;
        }
        return result;
    }
}

/*
 * Declares a generic validation callback that takes a DynamicVarLongValidator and a value of the
 * same type parameter.
 */
package o;

public interface DynamicVarValidator {

    <T> void validate(DynamicVarLongValidator<T> dynamicVar, T value);

}

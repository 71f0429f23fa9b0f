/*
 * Adds no members to ValueConverter; both type parameters pass straight through.
 */
package o;

public interface StringVarValidator<Original, Saveable> extends ValueConverter<Original, Saveable> {
}

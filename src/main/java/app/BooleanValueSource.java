/*
 * A ValueSource fixed to Boolean values, adding no members of its own.
 */
package app;

public interface BooleanValueSource extends ValueSource<Boolean> {
}

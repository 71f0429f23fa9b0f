/*
 * Exposes two boolean properties of a type: flexible and marked nullable.
 */
package o;

public interface TypeFlags {
    boolean isFlexible();

    boolean isMarkedNullable();
}

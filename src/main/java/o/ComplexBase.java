/*
 * Marker interface that extends ValueBase and declares no members of its own.
 */
package o;

public interface ComplexBase extends ValueBase {
}

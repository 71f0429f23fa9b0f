/*
 * Extends SecondaryPointerUpBase and adds no members of its own.
 */
package app;

public interface SecondaryPointerUp extends SecondaryPointerUpBase {
}

/*
 * Declares no members, so it only works as a type tag for implementing classes.
 */
package o;

public interface ComponentMarker {
}

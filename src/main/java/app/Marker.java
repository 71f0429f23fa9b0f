/*
 * Declares no members; implementing types carry only the type itself.
 */
package app;

public interface Marker {}

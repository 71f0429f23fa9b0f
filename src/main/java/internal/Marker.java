/*
 * Empty final class with no fields or methods.
 */
package internal;

public final class Marker {}

/*
 * Marker interface that adds no members to BasePath, so implementers only need to satisfy
 * BasePath.
 */
package app;

public interface BoundaryPath extends BasePath {}

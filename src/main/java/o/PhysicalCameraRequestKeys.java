/*
 * Marker extending KeyMarker with no members of its own.
 */
package o;

public interface PhysicalCameraRequestKeys extends KeyMarker {}

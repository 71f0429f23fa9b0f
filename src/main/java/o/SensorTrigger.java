/*
 * Interface that adds no members of its own to getAvailablePhysicalCameraRequestKeys.
 */
package o;

public interface SensorTrigger extends getAvailablePhysicalCameraRequestKeys {
}

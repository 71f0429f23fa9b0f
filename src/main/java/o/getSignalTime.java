/*
 * A marker interface that adds no members to getAvailablePhysicalCameraRequestKeys.
 */
package o;

public interface getSignalTime extends getAvailablePhysicalCameraRequestKeys {
}

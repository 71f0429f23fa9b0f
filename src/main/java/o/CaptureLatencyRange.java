/*
 * Adds no members; it only gives AvailableSessionKeys a separate subtype.
 */
package o;

public interface CaptureLatencyRange extends AvailableSessionKeys {
}

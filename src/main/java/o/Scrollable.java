/*
 * Combines ScrollCapability and ScrollEventSource into one type without adding members.
 */
package o;

public interface Scrollable extends ScrollCapability, ScrollEventSource {
}

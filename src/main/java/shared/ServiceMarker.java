/*
 * Declares no members, so implementing it adds no behavior.
 */
package shared;

public interface ServiceMarker {
}

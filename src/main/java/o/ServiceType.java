/*
 * Marker interface with no members; implementing it is its whole contract.
 */
package o;

public interface ServiceType {
}

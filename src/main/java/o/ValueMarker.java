/*
 * Marker interface that adds nothing to the members inherited from inTransaction.
 */
package o;

public interface ValueMarker extends inTransaction {
}

/*
 * Marker type for insurance actions; it declares no members of its own.
 */
package o;

public interface InsuranceAction {
}

/*
 * Joins isLocallyAssigned and getEncodedQuery into one interface type without adding members.
 */
package o;

public interface RoamingState extends isLocallyAssigned, getEncodedQuery {
}

/*
 * Interface joining `isLocallyAssigned` and `getEncodedQuery`, adding nothing.
 */
package o;

public interface Capability extends isLocallyAssigned, getEncodedQuery {
}

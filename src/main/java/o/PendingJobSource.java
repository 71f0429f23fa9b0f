/*
 * Supplies the ClaimInsurance that pending jobs read and load from.
 */
package o;

public interface PendingJobSource {
    ClaimInsurance getClaimInsurance();
}

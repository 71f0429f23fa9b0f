/*
 * Callback invoked with the cancel-renewal screen instance it acts on.
 */
package o;

public interface CancelRenewalCallback {
    void onCancelRenewal(it.prima.feature.insurance.renewal.cancel.HomeCancelRenewalActivity homeCancelRenewalActivity);
}

/*
 * Callback invoked with the claims home repairs dialog it acts on.
 */
package o;

public interface PaymentMethodsCallback {
    void onClaimsHomeRepairsDialog(it.prima.feature.claims.ClaimsHomeRepairsDialogFragment claimsHomeRepairsDialogFragment);
}

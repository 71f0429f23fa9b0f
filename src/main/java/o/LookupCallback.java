/*
 * Callback that receives the lookup dialog fragment once its lookup completes.
 */
package o;

import it.prima.feature.payment.braintree.ThreeDSecureLookupDialogFragment;

public interface LookupCallback {
    void onLookupComplete(ThreeDSecureLookupDialogFragment lookup);
}

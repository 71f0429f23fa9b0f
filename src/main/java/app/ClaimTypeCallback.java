/*
 * Callback that receives the claim-type selection activity.
 */
package app;

import it.prima.feature.claims.flow.ui.claimtype.ClaimTypeSelectionActivity;

public interface ClaimTypeCallback {
    void onClaimTypeSelected(ClaimTypeSelectionActivity claimTypeSelectionActivity);
}

/*
 * Callback interface handed a claim-type fragment through its single method.
 */
package o;

import it.prima.feature.claims.form.ui.steps.claimtype.CymeLioClaimTypeFragment;

public interface ClaimTypeListener {
  void onClaimTypeFragment(CymeLioClaimTypeFragment cymeLioClaimTypeFragment);
}

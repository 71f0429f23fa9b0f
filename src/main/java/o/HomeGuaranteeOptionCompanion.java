/*
 * Click listener holding one CymeLioClaimDescriptionFragment; each click calls the fragment's
 * static onActionClick with it, ignoring which view was clicked.
 */
package o;

import android.view.View;

import it.prima.feature.claims.form.ui.steps.claimdescription.CymeLioClaimDescriptionFragment;

public final class HomeGuaranteeOptionCompanion implements View.OnClickListener {
    private CymeLioClaimDescriptionFragment fragment;

    public HomeGuaranteeOptionCompanion(CymeLioClaimDescriptionFragment cymeLioClaimDescriptionFragment) {
        this.fragment = cymeLioClaimDescriptionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CymeLioClaimDescriptionFragment.onActionClick(this.fragment);
    }
}

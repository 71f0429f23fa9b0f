/*
 * Click listener that ignores the clicked view and forwards every click to the static repairs
 * handler, passing the dialog fragment it was built with.
 */
package o;

import android.view.View;

import it.prima.feature.claims.ClaimsHomeRepairsDialogFragment;

public final class ClaimsRepairsClickListener implements View.OnClickListener {
    private ClaimsHomeRepairsDialogFragment fragment;

    public ClaimsRepairsClickListener(ClaimsHomeRepairsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ClaimsHomeRepairsDialogFragment.handleRepairsClick(this.fragment);
    }
}

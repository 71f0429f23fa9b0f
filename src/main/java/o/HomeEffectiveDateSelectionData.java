/*
 * Click listener that forwards every click to
 * ThreeDSecureLookupDialogFragment.ClickHandlers.handleClick with the stored ClickSource, ignoring
 * which view was clicked.
 */
package o;

import android.view.View;

public final class HomeEffectiveDateSelectionData implements View.OnClickListener {
    private ClickSource listener;

    public HomeEffectiveDateSelectionData(ClickSource listener) {
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ThreeDSecureLookupDialogFragment.ClickHandlers.handleClick(this.listener);
    }
}

/*
 * Click listener that forwards every click to the selection handler of the selection activity it
 * was built with. The clicked view is ignored.
 */
package common;

import android.view.View;
import it.prima.feature.welralin.mgm.WelraLinMgmSelectionActivity;

public final class WelraLinMgmSelectionClickListener implements View.OnClickListener {
    private WelraLinMgmSelectionActivity activity;

    public WelraLinMgmSelectionClickListener(WelraLinMgmSelectionActivity welraLinMgmSelectionActivity) {
        this.activity = welraLinMgmSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        // The handler is called statically with the stored activity, so each click acts on that
        // activity instance.
        WelraLinMgmSelectionActivity.onSelectionClicked(this.activity);
    }
}

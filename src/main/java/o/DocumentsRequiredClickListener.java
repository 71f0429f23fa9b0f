/*
 * Forwards every view click to DashboardFragment.handleViewClick with the fragment captured at
 * construction; the clicked view itself is not passed on.
 */
package o;

import android.view.View;

import it.prima.feature.dashboard.DashboardFragment;

public final class DocumentsRequiredClickListener implements View.OnClickListener {
    private DashboardFragment fragment;

    @Override
    public final void onClick(final View view) {
        DashboardFragment.handleViewClick(this.fragment);
    }

    public DocumentsRequiredClickListener(final DashboardFragment fragment) {
        this.fragment = fragment;
    }
}

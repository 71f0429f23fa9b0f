/*
 * Forwards every dialog click, whatever the dialog or button index, to
 * DashboardFragment.handleDialogClick with the fragment given at construction.
 */
package o;

import android.content.DialogInterface;

import it.prima.feature.dashboard.DashboardFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private DashboardFragment fragment;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        DashboardFragment.handleDialogClick(this.fragment);
    }

    public DialogClickListener(final DashboardFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Sends every dialog button click to DashboardFragment.handleDialogClick for the fragment given at
 * construction, whatever the dialog or button.
 */
package common;

import android.content.DialogInterface;

import it.prima.feature.dashboard.DashboardFragment;

public final class DashboardDialogClickListener implements DialogInterface.OnClickListener {
    private DashboardFragment fragment;

    public DashboardDialogClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DashboardFragment.handleDialogClick(this.fragment);
    }
}

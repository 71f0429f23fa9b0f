/*
 * Click listener that ignores the clicked view and sends each click to the static
 * ReactivationActivity.handleClick for the activity it was built with.
 */
package o;

import android.view.View;

import it.prima.feature.insurance.reactivation.ReactivationActivity;

public final class ReactivationClickListener implements View.OnClickListener {
    private ReactivationActivity activity;

    public ReactivationClickListener(ReactivationActivity reactivationActivity) {
        this.activity = reactivationActivity;
    }

    @Override
    public final void onClick(View view) {
        ReactivationActivity.handleClick(this.activity);
    }
}

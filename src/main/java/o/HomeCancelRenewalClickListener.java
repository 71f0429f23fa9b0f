/*
 * Routes clicks on any view it is attached to into HomeCancelRenewalActivity.handleClick for the
 * activity supplied at construction, ignoring which view was clicked.
 */
package o;

import android.view.View;

import it.prima.feature.insurance.renewal.cancel.HomeCancelRenewalActivity;

public final class HomeCancelRenewalClickListener implements View.OnClickListener {

    private HomeCancelRenewalActivity activity;
    public HomeCancelRenewalClickListener(HomeCancelRenewalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        HomeCancelRenewalActivity.handleClick(this.activity);
    }
}

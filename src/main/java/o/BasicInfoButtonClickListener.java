/*
 * Turns a view click into a call to CymeLioBasicInfoFragment.onActionButtonClick, passing the
 * fragment and callback captured at construction.
 */
package o;

import android.view.View;

import it.prima.feature.claims.form.ui.steps.basicinfo.CymeLioBasicInfoFragment;

public final class BasicInfoButtonClickListener implements View.OnClickListener {
    private getCreatedMillis<getGlEsVersion> callback;
    private CymeLioBasicInfoFragment fragment;

    public BasicInfoButtonClickListener(CymeLioBasicInfoFragment cymeLioBasicInfoFragment, getCreatedMillis<getGlEsVersion> callback) {
        this.fragment = cymeLioBasicInfoFragment;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // The call is static, so the fragment is passed explicitly; the clicked View is not used.
        CymeLioBasicInfoFragment.onActionButtonClick(this.fragment, this.callback);
    }
}

/*
 * Focus listener bound to one BasicInfoField. Whenever the attached view gains or loses focus, it
 * forwards that field and the new focus state to CymeLioBasicInfoFragment.onBasicInfoFocusChanged,
 * without using the view itself.
 */
package o;

import android.view.View;

import it.prima.feature.claims.form.ui.steps.basicinfo.CymeLioBasicInfoFragment;

public final class ClaimsBasicInfoFocusListener implements View.OnFocusChangeListener {
    private BasicInfoField basicInfoField;

    public ClaimsBasicInfoFocusListener(BasicInfoField basicInfoField) {
        this.basicInfoField = basicInfoField;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        CymeLioBasicInfoFragment.onBasicInfoFocusChanged(this.basicInfoField, hasFocus);
    }
}

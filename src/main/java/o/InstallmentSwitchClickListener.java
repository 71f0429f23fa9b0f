/*
 * Forwards a click on an installment switch option to the view's static option handler, passing
 * the option index stored at construction.
 */
package o;

import android.view.View;

import it.prima.feature.quotation.motor.guarantees.InstallmentConfigurationSwitchView;

public final class InstallmentSwitchClickListener implements View.OnClickListener {
    private int index;
    private InstallmentConfigurationSwitchView view;

    public InstallmentSwitchClickListener(InstallmentConfigurationSwitchView installmentConfigurationSwitchView, int i) {
        this.view = installmentConfigurationSwitchView;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View argument is ignored; the stored view and index decide which option is
        // handled.
        InstallmentConfigurationSwitchView.handleOptionClick(this.view, this.index);
    }
}

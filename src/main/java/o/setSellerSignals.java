package o;

import android.widget.CompoundButton;

import it.prima.feature.quotation.ui.guarantees.RiparaPrimaOptionGroupView;

public final class setSellerSignals implements CompoundButton.OnCheckedChangeListener {
    private getStagedSessionErrorCode target;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Only the new checked state is forwarded with the stored target; the button is not passed
        // on.
        RiparaPrimaOptionGroupView.extraCallbackWithResult(this.target, isChecked);
    }

    public setSellerSignals(getStagedSessionErrorCode target) {
        this.target = target;
    }
}

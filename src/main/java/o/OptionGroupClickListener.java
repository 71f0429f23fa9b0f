package o;

import android.view.View;

import it.prima.feature.quotation.ui.guarantees.RiparaPrimaOptionGroupView;

/**
 * Hands the stored callback to the view's static click handler; the View is ignored.
 */
public final class OptionGroupClickListener implements View.OnClickListener {
    private Producer callback;

    @Override
    public final void onClick(View view) {
        RiparaPrimaOptionGroupView.onOptionClicked(this.callback);
    }

    public OptionGroupClickListener(Producer callback) {
        this.callback = callback;
    }
}

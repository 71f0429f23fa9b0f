/*
 * Checked-change listener for a hide-save switch. Every toggle calls the static
 * HideSaveView.onActivityLayout with the view, its listener and the new checked state, so that
 * method decides what a change does.
 */
package o;

import android.widget.CompoundButton;

import it.prima.feature.quotation.hiddensaves.HideSaveView;

public final class SortedOpsAbstractDoubleSortingSink implements CompoundButton.OnCheckedChangeListener {

    private HideSaveView hideSaveView;

    private HideSaveView.extraCallbackWithResult listener;

    public SortedOpsAbstractDoubleSortingSink(HideSaveView hideSaveView, HideSaveView.extraCallbackWithResult listener) {
        this.hideSaveView = hideSaveView;
        this.listener = listener;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        HideSaveView.onActivityLayout(this.hideSaveView, this.listener, z);
    }
}

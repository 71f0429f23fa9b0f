/*
 * Click listener bound to one ChoiceRow: each click passes that row to
 * MultipleChoiceFormView.onChoiceClicked and ignores the clicked view itself.
 */
package o;

import android.view.View;

import it.prima.form.ui.MultipleChoiceFormView;

public final class MultipleChoiceClickListener implements View.OnClickListener {
    private ChoiceRow row;

    public MultipleChoiceClickListener(ChoiceRow row) {
        this.row = row;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MultipleChoiceFormView.onChoiceClicked(this.row);
    }
}

/*
 * Click listener tied to one DoubleChoiceFormView and one of its choices. Each click passes both
 * to the static DoubleChoiceFormView.select, and the clicked view itself is ignored.
 */
package o;

import android.view.View;

public final class ChoiceClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        it.prima.form.ui.DoubleChoiceFormView.select(doubleChoiceFormView, choice);
    }

    private it.prima.form.ui.DoubleChoiceFormView doubleChoiceFormView;
    private it.prima.form.ui.DoubleChoiceFormView.Choice choice;

    public ChoiceClickListener(it.prima.form.ui.DoubleChoiceFormView doubleChoiceFormView, it.prima.form.ui.DoubleChoiceFormView.Choice choice) {
        this.doubleChoiceFormView = doubleChoiceFormView;
        this.choice = choice;
    }
}

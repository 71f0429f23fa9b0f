/*
 * Click listener bound to one form view and one of its choices; each click passes both to
 * DoubleChoiceFormView's static selectChoice, so the view and choice are fixed when the listener
 * is built.
 */
package core;

import android.view.View;

public final class DoubleChoiceClickListener implements View.OnClickListener {
    private it.prima.form.ui.DoubleChoiceFormView formView;
    private it.prima.form.ui.DoubleChoiceFormView.Choice choice;

    public DoubleChoiceClickListener(it.prima.form.ui.DoubleChoiceFormView formView, it.prima.form.ui.DoubleChoiceFormView.Choice choice) {
        this.formView = formView;
        this.choice = choice;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        it.prima.form.ui.DoubleChoiceFormView.selectChoice(this.formView, this.choice);
    }
}

/*
 * Forwards each click to the static BooleanQuestionFormView.onAnswerClicked, passing the form view
 * and answer bound at construction.
 */
package o;

import android.view.View;

public final class BooleanQuestionClickListener implements View.OnClickListener {
    /**
     * onClick holds the form view and view holds the answer; neither changes after the
     * constructor.
     */
    private it.prima.form.ui.BooleanQuestionFormView onClick;
    private it.prima.form.ui.BooleanQuestionFormView.Answer view;

    public BooleanQuestionClickListener(it.prima.form.ui.BooleanQuestionFormView formView, it.prima.form.ui.BooleanQuestionFormView.Answer answer) {
        this.onClick = formView;
        this.view = answer;
    }

    @Override
    public final void onClick(View view) {
        it.prima.form.ui.BooleanQuestionFormView.onAnswerClicked(this.onClick, this.view);
    }
}

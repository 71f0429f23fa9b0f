/*
 * Holds direct references to a form screen's views: two text fields, a button, a scroll view, a
 * message text and a toolbar. They sit under a constraint-layout root, which getRoot returns.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import it.prima.ui.widget.TextField;

public final class FormScreenBinding implements RootViewHolder {
    public final Button button;
    public final TextField firstField;
    public final ScrollView scrollView;
    public final TextView messageText;
    public final TextField secondField;
    public final ConstraintLayout root;
    public final Toolbar toolbar;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Only stores the given views, with no lookup or checks. The argument order differs from the
     * field order, so match call sites to the parameter list.
     */
    public FormScreenBinding(ConstraintLayout root, TextField firstField, TextField secondField, Button button, ScrollView scrollView, TextView messageText, Toolbar toolbar) {
        this.root = root;
        this.firstField = firstField;
        this.secondField = secondField;
        this.button = button;
        this.scrollView = scrollView;
        this.messageText = messageText;
        this.toolbar = toolbar;
    }
}

/*
 * Binds a layout whose root is a ConstraintLayout holding an error view, a progress bar, two text
 * views and a progress group. bind looks up each child by resource id through H3.extraCallback in
 * a fixed order and builds the binding only when all five are found. The root view serves as both
 * rootLayout and contentLayout. onActivityLayout returns that root to satisfy the onPostExecute
 * interface.
 */
package o;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import it.prima.R;
import it.prima.ui.widget.ErrorView;

public final class ProgressErrorBinding implements onPostExecute {
    public final Group progressGroup;
    private final ConstraintLayout rootLayout;
    private ProgressBar progressBar;
    private TextView progressDescription;
    private TextView progressTitle;
    public final ErrorView errorView;
    /**
     * When built by bind, this refers to the same object as rootLayout.
     */
    public final ConstraintLayout contentLayout;

    private ProgressErrorBinding(ConstraintLayout constraintLayout, ErrorView errorView, ProgressBar progressBar,
                                  TextView textView, Group group, TextView textView2,
                                  ConstraintLayout constraintLayout2) {
        this.rootLayout = constraintLayout;
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.progressDescription = textView;
        this.progressGroup = group;
        this.progressTitle = textView2;
        this.contentLayout = constraintLayout2;
    }

    @Override // o.onPostExecute
    public final View onActivityLayout() {
        return this.rootLayout;
    }

    public static ProgressErrorBinding bind(View view) {
        // id is updated before each lookup, so whenever a lookup returns null the nested checks
        // fall through with id still naming the child that failed.
        int id = R.id.errorView;
        ErrorView errorView = (ErrorView) H3.extraCallback(view, R.id.errorView);
        if (errorView != null) {
            id = R.id.progress;
            ProgressBar progressBar = (ProgressBar) H3.extraCallback(view, R.id.progress);
            if (progressBar != null) {
                id = R.id.progressDescription;
                TextView textView = (TextView) H3.extraCallback(view, R.id.progressDescription);
                if (textView != null) {
                    id = R.id.progressGroup;
                    Group group = (Group) H3.extraCallback(view, R.id.progressGroup);
                    if (group != null) {
                        id = R.id.progressTitle;
                        TextView textView2 = (TextView) H3.extraCallback(view, R.id.progressTitle);
                        if (textView2 != null) {
                            // The root itself is cast, so a view that is not a ConstraintLayout
                            // throws ClassCastException even when every child is present.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            return new ProgressErrorBinding(constraintLayout, errorView, progressBar, textView, group, textView2, constraintLayout);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, and the message names only the first missing
        // child. For example, a layout that has the first three children but lacks progressGroup
        // reports progressGroup's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

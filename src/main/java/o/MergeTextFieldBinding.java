/*
 * Inflates the merge_text_field layout straight into a parent and binds five of its children: an
 * error label, primary and secondary labels, a show/hide image button and an EditText. The parent
 * itself is stored as the root view that onActivityLayout returns, because the layout is attached
 * into it. Each lookup must succeed. The first missing view stops the binding with an exception
 * that names that view's resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import it.prima.R;

public final class MergeTextFieldBinding
implements onPostExecute {
    public final TextView errorTextView;
    public final TextView primaryLabelTextView;
    private final View rootView;
    public final TextView secondaryLabelTextView;
    public final ImageButton showHideButton;
    public final EditText textField;

    private MergeTextFieldBinding(View rootView, TextView errorTextView, TextView primaryLabelTextView, TextView secondaryLabelTextView, ImageButton showHideButton, EditText textField) {
        this.rootView = rootView;
        this.errorTextView = errorTextView;
        this.primaryLabelTextView = primaryLabelTextView;
        this.secondaryLabelTextView = secondaryLabelTextView;
        this.showHideButton = showHideButton;
        this.textField = textField;
    }

    public static MergeTextFieldBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent fails at once with a NullPointerException carrying the word parent,
        // because the layout has nothing to attach into.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.merge_text_field, viewGroup);
            // id always holds the ID of the view being looked up, so after a failed lookup it
            // names the view that was missing.
            int id = R.id.errorTextView;
            TextView errorTextView = (TextView)ViewFinder.findChildView(viewGroup, R.id.errorTextView);
            if (errorTextView != null) {
                id = R.id.primaryLabelTextView;
                TextView primaryLabelTextView = (TextView)ViewFinder.findChildView(viewGroup, R.id.primaryLabelTextView);
                if (primaryLabelTextView != null) {
                    id = R.id.secondaryLabelTextView;
                    TextView secondaryLabelTextView = (TextView)ViewFinder.findChildView(viewGroup, R.id.secondaryLabelTextView);
                    if (secondaryLabelTextView != null) {
                        id = R.id.showHideButton;
                        ImageButton showHideButton = (ImageButton)ViewFinder.findChildView(viewGroup, R.id.showHideButton);
                        if (showHideButton != null) {
                            id = R.id.textField;
                            EditText textField = (EditText)ViewFinder.findChildView(viewGroup, R.id.textField);
                            if (textField != null) {
                                return new MergeTextFieldBinding(viewGroup, errorTextView, primaryLabelTextView, secondaryLabelTextView, showHideButton, textField);
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. Example: if showHideButton is absent, id
            // was last set at that step, so the message names the showHideButton resource.
            String resourceName = viewGroup.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        throw new NullPointerException("parent");
    }

    @Override
    public final View onActivityLayout() {
        return this.rootView;
    }
}

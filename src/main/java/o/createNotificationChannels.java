/*
 * Binds the form_view_boolean_question layout. inflate attaches the layout directly to parent,
 * then finds the error text, the no card and its text, the question text, and the yes card and its
 * text. It returns them in public fields, with parent itself as the root that onActivityLayout
 * returns. If any of the six views is absent, it throws instead of returning a partial binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import it.prima.R;

public final class createNotificationChannels implements onPostExecute {
    public final CardView noCard;
    public final TextView noTextView;
    public final TextView question;
    private final View rootView;
    public final TextView errorTextView;
    public final CardView yesCard;
    public final TextView yesTextView;

    private createNotificationChannels(View rootView, TextView errorTextView, CardView noCard, TextView noTextView, TextView question, CardView yesCard, TextView yesTextView) {
        this.rootView = rootView;
        this.errorTextView = errorTextView;
        this.noCard = noCard;
        this.noTextView = noTextView;
        this.question = question;
        this.yesCard = yesCard;
        this.yesTextView = yesTextView;
    }

    @Override
    public final View onActivityLayout() {
        return this.rootView;
    }

    public static createNotificationChannels inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent throws NullPointerException with the message "parent" before anything is
        // inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.form_view_boolean_question, parent);
        // i is set to each ID before that ID is looked up, so when a lookup returns null the
        // nested ifs fall through with i naming the first missing view; a missing noCard leaves i
        // at R.id.noCard and the message names it.
        int i = R.id.errorTextView;
        TextView textView = (TextView) ViewFinder.extraCallback(parent, R.id.errorTextView);
        if (textView != null) {
            i = R.id.noCard;
            CardView cardView = (CardView) ViewFinder.extraCallback(parent, R.id.noCard);
            if (cardView != null) {
                i = R.id.noTextView;
                TextView textView2 = (TextView) ViewFinder.extraCallback(parent, R.id.noTextView);
                if (textView2 != null) {
                    i = R.id.question;
                    TextView textView3 = (TextView) ViewFinder.extraCallback(parent, R.id.question);
                    if (textView3 != null) {
                        i = R.id.yesCard;
                        CardView cardView2 = (CardView) ViewFinder.extraCallback(parent, R.id.yesCard);
                        if (cardView2 != null) {
                            i = R.id.yesTextView;
                            TextView textView4 = (TextView) ViewFinder.extraCallback(parent, R.id.yesTextView);
                            if (textView4 != null) {
                                // Parent serves as the root because the layout was inflated into
                                // it rather than returned as a separate view.
                                return new createNotificationChannels((View) parent, textView, cardView, textView2, textView3, cardView2, textView4);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = parent.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

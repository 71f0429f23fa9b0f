/*
 * Binding for a ConstraintLayout root holding an add-vehicle button, an error message, a header
 * and a vehicles container. bind looks up the four children in order. The first one that is
 * missing makes it throw, naming that ID.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import it.prima.R;

public final class PersonCompanion implements onPostExecute {
    public final Button addVehicle;
    public final TextView errorMessage;
    /**
     * The header is bound and checked but kept private, so callers cannot reach it.
     */
    private TextView header;

    public final ConstraintLayout rootView;
    public final LinearLayout vehiclesContainer;

    private PersonCompanion(ConstraintLayout constraintLayout, Button button, TextView textView, TextView textView2, LinearLayout linearLayout) {
        this.rootView = constraintLayout;
        this.addVehicle = button;
        this.errorMessage = textView;
        this.header = textView2;
        this.vehiclesContainer = linearLayout;
    }

    public static PersonCompanion bind(View view) {
        // i always holds the ID being looked up. If the header is missing, i is R.id.header, and
        // the exception names that resource.
        int i = R.id.addVehicle;
        Button button = (Button) ViewFinder.extraCallback(view, R.id.addVehicle);
        if (button != null) {
            i = R.id.errorMessage;
            TextView textView = (TextView) ViewFinder.extraCallback(view, R.id.errorMessage);
            if (textView != null) {
                i = R.id.header;
                TextView textView2 = (TextView) ViewFinder.extraCallback(view, R.id.header);
                if (textView2 != null) {
                    i = R.id.vehiclesContainer;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.extraCallback(view, R.id.vehiclesContainer);
                    if (linearLayout != null) {
                        // The root is cast at the end, so a root that is not a ConstraintLayout
                        // throws ClassCastException, but only after all four children were found.
                        return new PersonCompanion((ConstraintLayout) view, button, textView, textView2, linearLayout);
                    }
                }
            }
        }
        // Reached only when a lookup returns null. getResourceName turns the int ID into its
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

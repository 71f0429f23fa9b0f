package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import it.prima.R;

public final class emptyConsumer implements onPostExecute {
    public final TextView extraCallback;
    public final TextView extraCallbackWithResult;
    private final ConstraintLayout onActivityLayout;

    @Override // o.onPostExecute
    public final View onActivityLayout() {
        return this.onActivityLayout;
    }

    /**
     * Private, so inflate is the only way to create a binding.
     */
    private emptyConsumer(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.onActivityLayout = constraintLayout;
        this.extraCallback = textView;
        this.extraCallbackWithResult = textView2;
    }

    public static emptyConsumer inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is later cast to ConstraintLayout, so the layout's root must be one or the cast
        // throws.
        View view = layoutInflater.inflate(R.layout.item_quote_guarantees_message, viewGroup, false);
        int i;
        // The body view is looked up first, so when both views are missing the error names
        // messageBodyTextView.
        TextView bodyTextView = (TextView) ViewFinder.extraCallback(view, R.id.messageBodyTextView);
        if (bodyTextView != null) {
            TextView titleTextView = (TextView) ViewFinder.extraCallback(view, R.id.messageTitleTextView);
            if (titleTextView != null) {
                return new emptyConsumer((ConstraintLayout) view, bodyTextView, titleTextView);
            }
            i = R.id.messageTitleTextView;
        } else {
            i = R.id.messageBodyTextView;
        }
        String resourceName = view.getResources().getResourceName(i);
        // A missing view fails here with its resource name instead of yielding a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

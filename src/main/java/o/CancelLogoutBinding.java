/*
 * Wraps an inflated layout whose root is a LinearLayout and keeps direct references to its cancel
 * and logout text views. The static bind method looks up both children by id and builds the
 * wrapper through the private constructor, and getRoot hands back the root view.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CancelLogoutBinding implements BoundLayout {
    public final TextView cancel;
    public final TextView logout;
    private final LinearLayout rootView;

    private CancelLogoutBinding(LinearLayout linearLayout, TextView cancel, TextView logout) {
        this.rootView = linearLayout;
        this.cancel = cancel;
        this.logout = logout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CancelLogoutBinding bind(View view) {
        // i holds the id currently being looked up, so the exception at the end names whichever
        // view was missing first.
        int i = it.prima.R.id.cancel;
        TextView textView = (TextView) ViewFinder.findView(view, it.prima.R.id.cancel);
        if (textView != null) {
            i = it.prima.R.id.logout;
            TextView textView2 = (TextView) ViewFinder.findView(view, it.prima.R.id.logout);
            if (textView2 != null) {
                // The root is cast to LinearLayout, so binding a view whose root is another type
                // throws ClassCastException.
                return new CancelLogoutBinding((LinearLayout) view, textView, textView2);
            }
        }
        // Reached only when a lookup returned null. If cancel was found but logout was not, i
        // holds the logout id and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

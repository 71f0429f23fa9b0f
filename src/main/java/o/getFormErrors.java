/*
 * View binding for the item_certificate layout. inflate builds the view tree, attaches it to the
 * parent only on request, and requires the divider and title children. The binding exposes the
 * root and the title TextView.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class getFormErrors implements onPostExecute {
    public final TextView extraCallbackWithResult;
    public final ConstraintLayout onActivityLayout;
    /**
     * The divider is held privately; only the root and the title are public.
     */
    private View ICustomTabsCallback;

    private getFormErrors(ConstraintLayout constraintLayout, View view, TextView textView) {
        this.onActivityLayout = constraintLayout;
        this.ICustomTabsCallback = view;
        this.extraCallbackWithResult = textView;
    }

    /**
     * The layout is attached to the parent only when z is set. The root must be a
     * ConstraintLayout, or the cast throws.
     */
    public static getFormErrors inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(it.prima.R.layout.item_certificate, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i tracks which lookup is under way. The divider is checked first, so the exception names
        // the divider when it is missing and the title otherwise.
        int i = it.prima.R.id.divider;
        View divider = ViewFinder.extraCallback(inflate, it.prima.R.id.divider);
        if (divider != null) {
            i = it.prima.R.id.title;
            TextView textView = (TextView) ViewFinder.extraCallback(inflate, it.prima.R.id.title);
            if (textView != null) {
                return new getFormErrors((ConstraintLayout) inflate, divider, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // o.onPostExecute
    public final View onActivityLayout() {
        return this.onActivityLayout;
    }
}

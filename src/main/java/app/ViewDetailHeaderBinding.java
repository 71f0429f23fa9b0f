/*
 * Inflates the detail header layout into a given parent and binds its five child views: two title
 * texts, a divider, a flexbox container for plate and badges, and a linear container for sections.
 * Views are found one at a time by ID. The first one missing stops the binding with an error that
 * names its resource.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewDetailHeaderBinding implements RootViewHolder {
    /**
     * Holds the parent passed to inflate, not a view created by inflation.
     */
    private final View rootView;
    public final TextView bigTitleTextView;
    private View dividerView;
    public final FlexboxLayout plateAndBadgesContainer;
    public final LinearLayout sectionsContainer;
    public final TextView smallTitleTextView;

    private ViewDetailHeaderBinding(View view, TextView textView, View view2, FlexboxLayout flexboxLayout, LinearLayout linearLayout, TextView textView2) {
        this.rootView = view;
        this.bigTitleTextView = textView;
        this.dividerView = view2;
        this.plateAndBadgesContainer = flexboxLayout;
        this.sectionsContainer = linearLayout;
        this.smallTitleTextView = textView2;
    }

    @Override
    public final View getRootView() {
        return this.rootView;
    }

    // The layout is inflated straight into the parent, which becomes the root view.
    public static ViewDetailHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Holds the ID of the view currently being looked up, so the exception after the chain
        // names the first one not found. For example, if the divider lookup returns null, i still
        // equals R.id.dividerView.
        int i;
        if (viewGroup != null) {
            // With a non-null root and no attach flag, inflate adds the layout's views to the
            // parent, so the lookups below search inside it.
            layoutInflater.inflate(it.prima.R.layout.view_detail_header, viewGroup);
            i = it.prima.R.id.bigTitleTextView;
            TextView textView = (TextView) ViewFinder.findChildViewById(viewGroup, it.prima.R.id.bigTitleTextView);
            if (textView != null) {
                i = it.prima.R.id.dividerView;
                View view = ViewFinder.findChildViewById(viewGroup, it.prima.R.id.dividerView);
                if (view != null) {
                    i = it.prima.R.id.plateAndBadgesContainer;
                    FlexboxLayout flexboxLayout = (FlexboxLayout) ViewFinder.findChildViewById(viewGroup, it.prima.R.id.plateAndBadgesContainer);
                    if (flexboxLayout != null) {
                        i = it.prima.R.id.sectionsContainer;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(viewGroup, it.prima.R.id.sectionsContainer);
                        if (linearLayout != null) {
                            i = it.prima.R.id.smallTitleTextView;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(viewGroup, it.prima.R.id.smallTitleTextView);
                            if (textView2 != null) {
                                return new ViewDetailHeaderBinding(viewGroup, textView, view, flexboxLayout, linearLayout, textView2);
                            }
                        }
                    }
                }
            }
            // This is reached only when a lookup returned null; getResourceName turns i into the
            // resource's full name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(i)));
        }
        // A null parent is rejected because there is nothing to inflate into and nothing to return
        // as the root.
        throw new NullPointerException("parent");
    }
}

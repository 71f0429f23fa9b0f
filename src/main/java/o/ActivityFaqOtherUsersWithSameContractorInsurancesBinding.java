/*
 * Gives typed access to the views of the FAQ screen about other users with the same contractor's
 * insurances. inflate builds the layout with no parent, finds each required child view and passes
 * them all to the private constructor. If any child is absent, it throws before a binding exists.
 * onActivityLayout returns the CoordinatorLayout root for the caller to set as the content view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import it.prima.R;

public final class ActivityFaqOtherUsersWithSameContractorInsurancesBinding implements onPostExecute {
    public final CoordinatorLayout rootView;
    public final NestedScrollView scrollView;
    private TextView subtitle;
    private TextView title;
    public final Toolbar toolbar;

    private ActivityFaqOtherUsersWithSameContractorInsurancesBinding(CoordinatorLayout coordinatorLayout, NestedScrollView nestedScrollView, TextView subtitle, TextView title, Toolbar toolbar) {
        this.rootView = coordinatorLayout;
        this.scrollView = nestedScrollView;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Looks up the children in a fixed order: scroll view, subtitle, title, toolbar. Before each
     * lookup, i is set to that view's id, so i always holds the id of the view that failed.
     */
    public static ActivityFaqOtherUsersWithSameContractorInsurancesBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_faq_other_users_with_same_contractor_insurances, null, false);
        int i = R.id.scrollView;
        NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(inflate, R.id.scrollView);
        if (nestedScrollView != null) {
            i = R.id.subtitle;
            TextView subtitle = (TextView) ViewFinder.findChildViewById(inflate, R.id.subtitle);
            if (subtitle != null) {
                i = R.id.title;
                TextView title = (TextView) ViewFinder.findChildViewById(inflate, R.id.title);
                if (title != null) {
                    i = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(inflate, R.id.toolbar);
                    if (toolbar != null) {
                        // The root of the inflated layout is cast to CoordinatorLayout, so this
                        // layout must have one at its root.
                        return new ActivityFaqOtherUsersWithSameContractorInsurancesBinding((CoordinatorLayout) inflate, nestedScrollView, subtitle, title, toolbar);
                    }
                }
            }
        }
        // Gives the resource name of the first missing child, for example the subtitle's name when
        // only the scroll view was found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final View onActivityLayout() {
        return this.rootView;
    }
}

/*
 * Inflates the FAQ screen's layout with no parent and binds its coordinator root, scroll view and
 * toolbar.
 */
package dashboard;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import it.prima.R;

/**
 * View binding of layout activity_faq_other_users_with_same_contractor_insurances.
 */
public final class ActivityFaqOtherUsersWithSameContractorInsurancesBinding implements ViewBinding {
    public final CoordinatorLayout coordinator;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;

    private ActivityFaqOtherUsersWithSameContractorInsurancesBinding(CoordinatorLayout coordinator, NestedScrollView scrollView, Toolbar toolbar) {
        this.coordinator = coordinator;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        // Returns the coordinator typed as such, which narrows ViewBinding's View return type.
        return coordinator;
    }

    public static ActivityFaqOtherUsersWithSameContractorInsurancesBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params aren't resolved; the activity attaches the root
        // through getRoot.
        View root = inflater.inflate(R.layout.activity_faq_other_users_with_same_contractor_insurances, null, false);
        // The root must be a CoordinatorLayout, or the cast throws ClassCastException. The two
        // child views are looked up by id below the root.
        return new ActivityFaqOtherUsersWithSameContractorInsurancesBinding(
            (CoordinatorLayout) root,
            root.findViewById(R.id.scrollView),
            root.findViewById(R.id.toolbar)
        );
    }
}

/*
 * Binds the bottom-sheet layout's views into one holder. inflate builds the view tree, looks up
 * four required children by ID, and returns them together with the root. The root is a
 * CoordinatorLayout, exposed both as the root and as coordinatorLayout. A missing child stops the
 * binding with an exception that names that child's ID.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import it.prima.R;

public final class BottomSheetBinding implements RootViewHolder {
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Same object as coordinatorLayout, because inflate passes the cast root for both.
     */
    private final CoordinatorLayout rootView;
    public final View bottomSheetIndicator;
    public final NestedScrollView contentScrollView;
    public final LinearLayout contentView;
    public final View dimBackgroundView;

    private BottomSheetBinding(CoordinatorLayout rootView, CoordinatorLayout coordinatorLayout, View bottomSheetIndicator, NestedScrollView contentScrollView, LinearLayout contentView, View dimBackgroundView) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.bottomSheetIndicator = bottomSheetIndicator;
        this.contentScrollView = contentScrollView;
        this.contentView = contentView;
        this.dimBackgroundView = dimBackgroundView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    // The layout is inflated detached and added to the parent only when the attach flag is set.
    public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root view itself is cast, so the layout's top element must be a CoordinatorLayout or
        // this throws ClassCastException.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this block leaves
        // id naming the first child not found, and later lookups are skipped.
        missingId: {
            id = R.id.bottomSheetIndicator;
            View bottomSheetIndicator = ViewFinder.findChildViewById(root, id);
            if (bottomSheetIndicator == null) {
                break missingId;
            }

            id = R.id.contentScrollView;
            NestedScrollView contentScrollView = (NestedScrollView) ViewFinder.findChildViewById(root, id);
            if (contentScrollView == null) {
                break missingId;
            }

            id = R.id.contentView;
            LinearLayout contentView = (LinearLayout) ViewFinder.findChildViewById(root, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.dimBackgroundView;
            View dimBackgroundView = ViewFinder.findChildViewById(root, id);
            if (dimBackgroundView == null) {
                break missingId;
            }

            return new BottomSheetBinding(coordinatorLayout, coordinatorLayout,
                    bottomSheetIndicator, contentScrollView, contentView, dimBackgroundView);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its resource
        // name, so a missing contentView reports that name instead of an integer.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

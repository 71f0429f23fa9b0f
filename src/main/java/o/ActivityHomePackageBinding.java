/*
 * Binds the views of the activity_home_package layout to typed fields. The static inflate method
 * inflates the layout with no parent, then looks up each required child by ID in a fixed order. It
 * builds the binding only when every lookup returns a view; otherwise it throws a
 * NullPointerException naming the first missing ID. The layout root doubles as the scroll view, so
 * root and scrollView hold the same NestedScrollView instance. The interface override at the end
 * returns that root.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityHomePackageBinding implements onPostExecute {
    public final TextView descriptionHeader;
    public final TextView descriptionTextView;
    /**
     * Kept private with no getter, unlike the public view fields, so code outside this class
     * cannot reach the divider through the binding.
     */
    private View divider;
    public final TextView guaranteesHeader;
    public final RecyclerView guaranteesRecyclerView;
    public final ImageView packageIconImageView;
    public final TextView packageNameTextView;
    public final NestedScrollView root;
    /**
     * Same object as root, because inflate passes the cast root view for both constructor
     * arguments.
     */
    public final NestedScrollView scrollView;
    private TextView titleTextView;
    public final Toolbar toolbar;

    private ActivityHomePackageBinding(NestedScrollView rootView,
                                       TextView descriptionHeader, TextView descriptionTextView, View divider,
                                       TextView guaranteesHeader, RecyclerView guaranteesRecyclerView, ImageView packageIconImageView,
                                       TextView packageNameTextView, NestedScrollView scrollView, TextView titleTextView,
                                       Toolbar toolbar) {
        this.root = rootView;
        this.descriptionHeader = descriptionHeader;
        this.descriptionTextView = descriptionTextView;
        this.divider = divider;
        this.guaranteesHeader = guaranteesHeader;
        this.guaranteesRecyclerView = guaranteesRecyclerView;
        this.packageIconImageView = packageIconImageView;
        this.packageNameTextView = packageNameTextView;
        this.titleTextView = titleTextView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public static ActivityHomePackageBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated tree is not attached anywhere,
        // so the caller must add the returned root to its own hierarchy.
        View rootView = inflater.inflate(it.prima.R.layout.activity_home_package, null, false);
        // id is overwritten before each lookup, so when a lookup returns null, id still names that
        // view for the error path after the nesting. For example, if only the toolbar is missing,
        // control falls through with id equal to R.id.toolbar.
        int id = it.prima.R.id.descriptionHeader;
        TextView descriptionHeader = (TextView) ViewFinder.extraCallback(rootView, id);
        if (descriptionHeader != null) {
            id = it.prima.R.id.descriptionTextView;
            TextView descriptionTextView = (TextView) ViewFinder.extraCallback(rootView, id);
            if (descriptionTextView != null) {
                id = it.prima.R.id.divider;
                View divider = ViewFinder.extraCallback(rootView, id);
                if (divider != null) {
                    id = it.prima.R.id.guaranteesHeader;
                    TextView guaranteesHeader = (TextView) ViewFinder.extraCallback(rootView, id);
                    if (guaranteesHeader != null) {
                        id = it.prima.R.id.guaranteesRecyclerView;
                        RecyclerView guaranteesRecyclerView = (RecyclerView) ViewFinder.extraCallback(rootView, id);
                        if (guaranteesRecyclerView != null) {
                            id = it.prima.R.id.packageIconImageView;
                            ImageView packageIconImageView = (ImageView) ViewFinder.extraCallback(rootView, id);
                            if (packageIconImageView != null) {
                                id = it.prima.R.id.packageNameTextView;
                                TextView packageNameTextView = (TextView) ViewFinder.extraCallback(rootView, id);
                                if (packageNameTextView != null) {
                                    // The root is cast rather than looked up, so no null check
                                    // applies here. If the layout's root is not a
                                    // NestedScrollView, the cast throws ClassCastException instead
                                    // of the missing-view error.
                                    NestedScrollView scrollView = (NestedScrollView) rootView;

                                    id = it.prima.R.id.titleTextView;
                                    TextView titleTextView = (TextView) ViewFinder.extraCallback(rootView, id);
                                    if (titleTextView != null) {
                                        id = it.prima.R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) ViewFinder.extraCallback(rootView, id);
                                        if (toolbar != null) {
                                            // scrollView is passed twice, once as the root and
                                            // once as the scroll view.
                                            return new ActivityHomePackageBinding(scrollView,
                                                    descriptionHeader, descriptionTextView, divider, guaranteesHeader, guaranteesRecyclerView,
                                                    packageIconImageView, packageNameTextView, scrollView,
                                                    titleTextView, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full "package:type/entry" form of the ID, which becomes the
        // suffix of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View onActivityLayout() {
        // Returns the NestedScrollView that inflate used as the layout root.
        return root;
    }
}

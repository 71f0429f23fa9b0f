/*
 * Binds the home-screen package selection panel, whose layout is inflated straight into a parent
 * supplied by the caller rather than given a root of its own. The factory inflates into that
 * parent, then looks up fourteen children by id on the parent itself in a fixed nested order,
 * throwing on the first missing one with its resource name. When every lookup succeeds, the
 * private constructor stores the parent as rootView together with the children, so getRoot returns
 * the same ViewGroup the caller passed in.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import it.prima.R;
import it.prima.ui.badge.BadgeView;

public final class MergeHomePackageSelectionViewBinding implements androidx.viewbinding.ViewBinding {
    /**
     * rootView is the caller's parent, not a view created here.
     */
    private final View rootView;
    public final Button addPackageButton;
    public final BadgeView alwaysIncludedBadgeView;
    public final Space alwaysIncludedBadgeViewBottomSpace;
    public final Button closeButton;
    public final TextView coverageDescriptionHeaderView;
    public final TextView coverageDescriptionTextView;
    public final TextView guaranteesHeaderView;
    public final RecyclerView guaranteesRecyclerView;
    /**
     * headerDividerView and packageHeader are private and have no accessor, but their lookups are
     * still required, so a layout missing either one fails to bind.
     */
    private View headerDividerView;
    private TextView packageHeader;
    public final TextView packageNameTextView;
    public final TextView priceLabelView;
    public final TextView priceTextView;
    public final Button removePackageButton;

    /**
     * The parent is required because the inflated children are attached directly to it. A null
     * parent is rejected before inflating, with a NullPointerException whose message is parent.
     */
    public static MergeHomePackageSelectionViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to viewGroup, so the layout's views become children of
        // the caller's group. Its return value is viewGroup itself and is not needed, because the
        // lookups below search viewGroup directly.
        layoutInflater.inflate(R.layout.merge_home_package_selection_view, viewGroup);
        // i tracks the id about to be searched so the exception names the first absent view. For
        // example, if closeButton is missing, the lookups for addPackageButton,
        // alwaysIncludedBadgeView and alwaysIncludedBadgeViewBottomSpace pass, and the message
        // names closeButton.
        int i = R.id.addPackageButton;
        // Because the search covers all of viewGroup's children, views the parent already held
        // before this call can also match an id, and the first match in child order is returned.
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.addPackageButton);
        if (button != null) {
            i = R.id.alwaysIncludedBadgeView;
            BadgeView badgeView = (BadgeView) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.alwaysIncludedBadgeView);
            if (badgeView != null) {
                i = R.id.alwaysIncludedBadgeViewBottomSpace;
                Space space = (Space) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.alwaysIncludedBadgeViewBottomSpace);
                if (space != null) {
                    i = R.id.closeButton;
                    Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.closeButton);
                    if (button2 != null) {
                        i = R.id.coverageDescriptionHeaderView;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.coverageDescriptionHeaderView);
                        if (textView != null) {
                            i = R.id.coverageDescriptionTextView;
                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.coverageDescriptionTextView);
                            if (textView2 != null) {
                                i = R.id.guaranteesHeaderView;
                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.guaranteesHeaderView);
                                if (textView3 != null) {
                                    i = R.id.guaranteesRecyclerView;
                                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.guaranteesRecyclerView);
                                    if (recyclerView != null) {
                                        i = R.id.headerDividerView;
                                        View headerDivider = androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.headerDividerView);
                                        if (headerDivider != null) {
                                            i = R.id.packageHeader;
                                            TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.packageHeader);
                                            if (textView4 != null) {
                                                i = R.id.packageNameTextView;
                                                TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.packageNameTextView);
                                                if (textView5 != null) {
                                                    i = R.id.priceLabelView;
                                                    TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.priceLabelView);
                                                    if (textView6 != null) {
                                                        i = R.id.priceTextView;
                                                        TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.priceTextView);
                                                        if (textView7 != null) {
                                                            i = R.id.removePackageButton;
                                                            Button button3 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.removePackageButton);
                                                            if (button3 != null) {
                                                                // viewGroup and the fourteen found views go to the
                                                                // constructor in lookup order. Reordering the
                                                                // same-typed TextViews would bind the wrong fields
                                                                // without any error.
                                                                return new MergeHomePackageSelectionViewBinding(viewGroup, button, badgeView, space, button2, textView, textView2, textView3, recyclerView, headerDivider, textView4, textView5, textView6, textView7, button3);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resources come from viewGroup because there is no separately inflated root. The views
        // already attached by inflate stay in viewGroup when this is thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Reached only after every lookup has succeeded, so every argument is non-null.
     */
    private MergeHomePackageSelectionViewBinding(View view, Button button, BadgeView badgeView, Space space, Button button2, TextView textView, TextView textView2, TextView textView3, RecyclerView recyclerView, View view2, TextView textView4, TextView textView5, TextView textView6, TextView textView7, Button button3) {
        this.rootView = view;
        this.addPackageButton = button;
        this.alwaysIncludedBadgeView = badgeView;
        this.alwaysIncludedBadgeViewBottomSpace = space;
        this.closeButton = button2;
        this.coverageDescriptionHeaderView = textView;
        this.coverageDescriptionTextView = textView2;
        this.guaranteesHeaderView = textView3;
        this.guaranteesRecyclerView = recyclerView;
        this.headerDividerView = view2;
        this.packageHeader = textView4;
        this.packageNameTextView = textView5;
        this.priceLabelView = textView6;
        this.priceTextView = textView7;
        this.removePackageButton = button3;
    }
}

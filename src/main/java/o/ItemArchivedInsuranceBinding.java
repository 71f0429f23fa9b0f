/*
 * Binds the views of the item_archived_insurance card layout to typed fields, so callers reach
 * them without repeated lookups. The static inflate method inflates the layout and may add it to a
 * parent. It then looks up each required child by id in a fixed order and builds the binding only
 * when every one is found. getRoot hands back the card, so the binding works wherever a
 * ViewBinding is expected.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import it.prima.ui.badge.BadgeView;

public final class ItemArchivedInsuranceBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Label views are held privately: inflate still requires them, so a layout lacking one fails,
     * but callers get no handle to them.
     */
    private final TextView datesLabel;
    public final TextView datesTextView;

    private final View divider;

    private final TextView insuranceCodeLabel;
    public final TextView insuranceCodeTextView;
    /**
     * Looked up and cast as a MaterialTextView, so the layout's view with this id must be that
     * type or the cast in inflate fails.
     */
    public final com.google.android.material.textview.MaterialTextView insuranceContract;
    /**
     * Root of the inflated layout; inflate casts the inflated root to CardView, so the layout's
     * top element must be one.
     */
    public final androidx.cardview.widget.CardView rootView;

    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides all the views it
     * references together.
     */
    public final androidx.constraintlayout.widget.Group plateNumberGroup;

    private final TextView plateNumberLabel;
    public final TextView plateNumberTextView;
    public final BadgeView statusView;
    public final TextView titleTextView;

    /**
     * Private, so instances come only from inflate after every child view has been found non-null;
     * the arguments follow the order of the fields they fill.
     */
    private ItemArchivedInsuranceBinding(androidx.cardview.widget.CardView cardView, TextView textView, TextView textView2, View view, TextView textView3, TextView textView4, com.google.android.material.textview.MaterialTextView materialTextView, androidx.constraintlayout.widget.Group group, TextView textView5, TextView textView6, BadgeView badgeView, TextView textView7) {
        this.rootView = cardView;
        this.datesLabel = textView;
        this.datesTextView = textView2;
        this.divider = view;
        this.insuranceCodeLabel = textView3;
        this.insuranceCodeTextView = textView4;
        this.insuranceContract = materialTextView;
        this.plateNumberGroup = group;
        this.plateNumberLabel = textView5;
        this.plateNumberTextView = textView6;
        this.statusView = badgeView;
        this.titleTextView = textView7;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The layout is inflated with attach set to false, so viewGroup supplies layout params; the
     * root is added to it when attachToParent is set, else the caller must add it itself.
     */
    public static ItemArchivedInsuranceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(it.prima.R.layout.item_archived_insurance, viewGroup, false);
        // The root is added before any child lookup, so if a required view is missing it stays in
        // viewGroup when the exception is thrown; with attachToParent true, viewGroup must be
        // non-null.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i always holds the id currently being looked up, so a null result falls through every
        // enclosing if to the throw with that id; for example, if statusView is missing, all
        // earlier checks pass, i is statusView's id and the message names that resource.
        int i = it.prima.R.id.datesLabel;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, it.prima.R.id.datesLabel);
        if (textView != null) {
            i = it.prima.R.id.datesTextView;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, it.prima.R.id.datesTextView);
            if (textView2 != null) {
                i = it.prima.R.id.divider;
                // The divider is looked up as a plain View, so any view type works under that id.
                View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, it.prima.R.id.divider);
                if (dividerView != null) {
                    i = it.prima.R.id.insuranceCodeLabel;
                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, it.prima.R.id.insuranceCodeLabel);
                    if (textView3 != null) {
                        i = it.prima.R.id.insuranceCodeTextView;
                        TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, it.prima.R.id.insuranceCodeTextView);
                        if (textView4 != null) {
                            i = it.prima.R.id.insuranceContract;
                            com.google.android.material.textview.MaterialTextView materialTextView = (com.google.android.material.textview.MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, it.prima.R.id.insuranceContract);
                            if (materialTextView != null) {
                                i = it.prima.R.id.plateNumberGroup;
                                androidx.constraintlayout.widget.Group group = (androidx.constraintlayout.widget.Group) androidx.viewbinding.ViewBindings.findChildViewById(inflate, it.prima.R.id.plateNumberGroup);
                                if (group != null) {
                                    i = it.prima.R.id.plateNumberLabel;
                                    TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, it.prima.R.id.plateNumberLabel);
                                    if (textView5 != null) {
                                        i = it.prima.R.id.plateNumberTextView;
                                        TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, it.prima.R.id.plateNumberTextView);
                                        if (textView6 != null) {
                                            i = it.prima.R.id.statusView;
                                            BadgeView badgeView = (BadgeView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, it.prima.R.id.statusView);
                                            if (badgeView != null) {
                                                i = it.prima.R.id.titleTextView;
                                                TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, it.prima.R.id.titleTextView);
                                                if (textView7 != null) {
                                                    // Reached only when all eleven children are
                                                    // non-null; the cast requires the layout root to be
                                                    // a CardView.
                                                    return new ItemArchivedInsuranceBinding((androidx.cardview.widget.CardView) inflate, textView, textView2, dividerView, textView3, textView4, materialTextView, group, textView5, textView6, badgeView, textView7);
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
        // getResourceName gives the full package:type/entry name of the id in i, so the message
        // names the exact view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

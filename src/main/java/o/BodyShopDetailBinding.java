/*
 * Binds the views of a body shop detail layout that is inflated straight into a parent the caller
 * supplies. The static inflate method attaches the layout to that parent and finds each required
 * child by id in a fixed order. It builds the binding only when every lookup succeeds. The first
 * missing view aborts with a NullPointerException that names the view's resource. The parent
 * itself serves as the binding root, and the found views are kept in fields, some public and some
 * private.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.button.MaterialButton;
import it.prima.R;

public final class BodyShopDetailBinding implements ViewBinding {
    public final TextView addressView;
    public final ConstraintLayout contentView;
    public final ConstraintLayout stickyView;
    public final TextView nameView;
    /**
     * The root is the parent given to inflate, because the layout is inflated into that parent
     * rather than returned as a separate view.
     */
    private final View rootView;
    private View dividerView;
    public final MaterialButton emailButton;
    public final MaterialButton phoneButton;
    /**
     * A ConstraintLayout Group changes the visibility of all the views it references at once;
     * which views it covers is set in the layout resource.
     */
    public final Group pickupServiceGroup;
    private ImageView pickupServiceIcon;
    public final TextView pickupServiceSubtitle;
    private TextView pickupServiceTitle;
    public final Group replacementCarServiceGroup;
    private ImageView replacementCarServiceIcon;
    private TextView replacementCarServiceSubtitle;
    private TextView replacementCarServiceTitle;

    /**
     * The constructor is private, so instances come only from inflate, after all fifteen child
     * views have been found.
     */
    private BodyShopDetailBinding(View view, TextView textView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView2, View view2, MaterialButton materialButton, MaterialButton materialButton2, Group group, ImageView imageView, TextView textView3, TextView textView4, Group group2, ImageView imageView2, TextView textView5, TextView textView6) {
        this.rootView = view;
        this.addressView = textView;
        this.contentView = constraintLayout;
        this.stickyView = constraintLayout2;
        this.nameView = textView2;
        this.dividerView = view2;
        this.emailButton = materialButton;
        this.phoneButton = materialButton2;
        this.pickupServiceGroup = group;
        this.pickupServiceIcon = imageView;
        this.pickupServiceSubtitle = textView3;
        this.pickupServiceTitle = textView4;
        this.replacementCarServiceGroup = group2;
        this.replacementCarServiceIcon = imageView2;
        this.replacementCarServiceSubtitle = textView5;
        this.replacementCarServiceTitle = textView6;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static BodyShopDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent skips inflation entirely and throws a NullPointerException whose message
        // is just parent.
        if (viewGroup != null) {
            // The two-argument inflate attaches the inflated content to viewGroup, which is why
            // every lookup below searches under viewGroup instead of under a returned view.
            layoutInflater.inflate(R.layout.merge_body_shop_detail, viewGroup);
            // i always holds the id of the lookup in progress and is set before each search, so
            // the message at the end names the first view that was not found. For example, if the
            // address and content views exist but the sticky view is missing, i is
            // bodyShopDetailStickyView when the throw runs.
            int i = R.id.bodyShopAddress;
            // Each found view is cast to its field's type, so a view with the right id but another
            // class fails with ClassCastException instead of the missing-view message.
            TextView textView = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.bodyShopAddress);
            if (textView != null) {
                i = R.id.bodyShopDetailContentView;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewGroup, R.id.bodyShopDetailContentView);
                if (constraintLayout != null) {
                    i = R.id.bodyShopDetailStickyView;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(viewGroup, R.id.bodyShopDetailStickyView);
                    if (constraintLayout2 != null) {
                        i = R.id.bodyShopName;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.bodyShopName);
                        if (textView2 != null) {
                            i = R.id.divider;
                            // The divider is not cast, so a view of any class with that id is
                            // accepted.
                            View divider = ViewBindings.findChildViewById(viewGroup, R.id.divider);
                            if (divider != null) {
                                i = R.id.emailButton;
                                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewGroup, R.id.emailButton);
                                if (materialButton != null) {
                                    i = R.id.phoneButton;
                                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(viewGroup, R.id.phoneButton);
                                    if (materialButton2 != null) {
                                        i = R.id.pickupServiceGroup;
                                        Group group = (Group) ViewBindings.findChildViewById(viewGroup, R.id.pickupServiceGroup);
                                        if (group != null) {
                                            i = R.id.pickupServiceIcon;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewGroup, R.id.pickupServiceIcon);
                                            if (imageView != null) {
                                                i = R.id.pickupServiceSubtitle;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.pickupServiceSubtitle);
                                                if (textView3 != null) {
                                                    i = R.id.pickupServiceTitle;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.pickupServiceTitle);
                                                    if (textView4 != null) {
                                                        i = R.id.replacementCarServiceGroup;
                                                        Group group2 = (Group) ViewBindings.findChildViewById(viewGroup, R.id.replacementCarServiceGroup);
                                                        if (group2 != null) {
                                                            i = R.id.replacementCarServiceIcon;
                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewGroup, R.id.replacementCarServiceIcon);
                                                            if (imageView2 != null) {
                                                                i = R.id.replacementCarServiceSubtitle;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.replacementCarServiceSubtitle);
                                                                if (textView5 != null) {
                                                                    i = R.id.replacementCarServiceTitle;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.replacementCarServiceTitle);
                                                                    if (textView6 != null) {
                                                                        // This line is reached only when all fifteen nested
                                                                        // lookups returned non-null.
                                                                        return new BodyShopDetailBinding(viewGroup, textView, constraintLayout, constraintLayout2, textView2, divider, materialButton, materialButton2, group, imageView, textView3, textView4, group2, imageView2, textView5, textView6);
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
            }
            // Every failed null check falls through to this line, so one throw covers all fifteen
            // lookups. getResourceName turns the stored id into a readable resource name for the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(i)));
        }
        throw new NullPointerException("parent");
    }
}

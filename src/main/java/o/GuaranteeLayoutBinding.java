/*
 * Inflates the guarantee-detail layout and binds its views, failing fast when a required view is
 * absent. inflate looks up each id in a fixed order, with one nested check per view. It records
 * the id being sought, so a single throw at the end can name the first missing view, and it builds
 * the binding only once every lookup succeeds. The root serves as both root and scrollView.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import it.prima.R;
import it.prima.feature.guarantee.motor.RiparaPrimaView;

public final class GuaranteeLayoutBinding implements BindingContract {
    /**
     * The constructor is private, so inflate is the only way to build an instance, and inflate
     * passes a non-null view for every field.
     */
    public final TextView bundleHeader;
    public final TextView bundleTextView;
    public final TextView coverageHeader;
    public final TextView coverageTextView;
    public final TextView descriptionHeader;
    public final TextView descriptionTextView;
    public final View divider1;
    public final View divider2;
    public final TextView guaranteeName;
    public final Group iconAndOptionsDescriptionGroup;
    public final TextView optionsDescriptionTextView;
    public final RiparaPrimaView riparaPrimaView;
    public final NestedScrollView root;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    /**
     * Many parameters share the TextView type, so a swapped pair compiles but binds the wrong
     * view. title is stored in a private field declared after this constructor.
     */
    private GuaranteeLayoutBinding(NestedScrollView root, TextView bundleHeader, TextView bundleTextView, TextView coverageHeader, TextView coverageTextView, TextView descriptionHeader, TextView descriptionTextView, View divider1, View divider2, TextView guaranteeName, Group iconAndOptionsDescriptionGroup, TextView optionsDescriptionTextView, RiparaPrimaView riparaPrimaView, NestedScrollView scrollView, TextView title, Toolbar toolbar) {
        this.root = root;
        this.bundleHeader = bundleHeader;
        this.bundleTextView = bundleTextView;
        this.coverageHeader = coverageHeader;
        this.coverageTextView = coverageTextView;
        this.descriptionHeader = descriptionHeader;
        this.descriptionTextView = descriptionTextView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.guaranteeName = guaranteeName;
        this.iconAndOptionsDescriptionGroup = iconAndOptionsDescriptionGroup;
        this.optionsDescriptionTextView = optionsDescriptionTextView;
        this.riparaPrimaView = riparaPrimaView;
        this.scrollView = scrollView;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Private, unlike the other bound views, so callers cannot reach the title TextView through
     * this binding.
     */
    private TextView title;

    public static GuaranteeLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the root gets no LayoutParams from a
        // container, and the caller must attach it.
        View root = layoutInflater.inflate(R.layout.activity_guarantee, null, false);
        // id of the view currently looked up, reported if it is missing
        int i = R.id.bundleHeader;
        // A lookup that returns null ends the chain. For example, if bundleHeader and
        // bundleTextView are found but coverageHeader is not, i stays at R.id.coverageHeader and
        // the throw names that resource.
        TextView bundleHeader = (TextView) ViewFinder.find(root, R.id.bundleHeader);
        if (bundleHeader != null) {
            i = R.id.bundleTextView;
            TextView bundleTextView = (TextView) ViewFinder.find(root, R.id.bundleTextView);
            if (bundleTextView != null) {
                i = R.id.coverageHeader;
                TextView coverageHeader = (TextView) ViewFinder.find(root, R.id.coverageHeader);
                if (coverageHeader != null) {
                    i = R.id.coverageTextView;
                    TextView coverageTextView = (TextView) ViewFinder.find(root, R.id.coverageTextView);
                    if (coverageTextView != null) {
                        i = R.id.descriptionHeader;
                        TextView descriptionHeader = (TextView) ViewFinder.find(root, R.id.descriptionHeader);
                        if (descriptionHeader != null) {
                            i = R.id.descriptionTextView;
                            TextView descriptionTextView = (TextView) ViewFinder.find(root, R.id.descriptionTextView);
                            if (descriptionTextView != null) {
                                i = R.id.divider1;
                                // The dividers are bound as plain View, so no cast can fail for
                                // them.
                                View divider1 = ViewFinder.find(root, R.id.divider1);
                                if (divider1 != null) {
                                    i = R.id.divider2;
                                    View divider2 = ViewFinder.find(root, R.id.divider2);
                                    if (divider2 != null) {
                                        i = R.id.guaranteeName;
                                        TextView guaranteeName = (TextView) ViewFinder.find(root, R.id.guaranteeName);
                                        if (guaranteeName != null) {
                                            i = R.id.iconAndOptionsDescriptionGroup;
                                            Group group = (Group) ViewFinder.find(root, R.id.iconAndOptionsDescriptionGroup);
                                            if (group != null) {
                                                i = R.id.optionsDescriptionTextView;
                                                TextView optionsDescriptionTextView = (TextView) ViewFinder.find(root, R.id.optionsDescriptionTextView);
                                                if (optionsDescriptionTextView != null) {
                                                    i = R.id.riparaPrimaView;
                                                    RiparaPrimaView riparaPrimaView = (RiparaPrimaView) ViewFinder.find(root, R.id.riparaPrimaView);
                                                    if (riparaPrimaView != null) {
                                                        // The root itself is cast rather than looked up. A
                                                        // layout whose top element is not a NestedScrollView
                                                        // therefore throws ClassCastException here, after
                                                        // the earlier lookups succeed and before title is
                                                        // checked.
                                                        NestedScrollView scrollView = (NestedScrollView) root;
                                                        i = R.id.title;
                                                        TextView title = (TextView) ViewFinder.find(root, R.id.title);
                                                        if (title != null) {
                                                            i = R.id.toolbar;
                                                            Toolbar toolbar = (Toolbar) ViewFinder.find(root, R.id.toolbar);
                                                            if (toolbar != null) {
                                                                // scrollView is passed twice, so root and scrollView
                                                                // hold the same object.
                                                                return new GuaranteeLayoutBinding(scrollView, bundleHeader, bundleTextView, coverageHeader, coverageTextView, descriptionHeader, descriptionTextView, divider1, divider2, guaranteeName, group, optionsDescriptionTextView, riparaPrimaView, scrollView, title, toolbar);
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
        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Returns the NestedScrollView, which is also the scrollView field.
        return this.root;
    }
}

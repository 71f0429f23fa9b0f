/*
 * Binds a tabbed screen layout to typed view fields. bind looks up each required child by resource
 * id in a fixed order, with one nested null check per lookup, and builds the binding only when
 * every lookup succeeds. The root view serves as both the binding's root and its constraint
 * layout. When a child is missing, bind throws a NullPointerException naming that child's
 * resource.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.appcompat.widget.Toolbar;

public final class InsuranceTabsBinding implements ViewBinding {
    public final View backgroundView;
    public final ConstraintLayout constraintLayout;
    public final it.prima.feature.insurance.selector.InsuranceTypeTabLayout insuranceTypeTabLayout;
    public final View snackbarAnchor;
    /**
     * Kept private and returned by getRoot; it is the same object that the public constraintLayout
     * field holds.
     */
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;
    /**
     * These two found views are stored but not exposed through public fields.
     */
    private ImageView imageToolbar;
    private FragmentContainerView fragmentContainer;

    private InsuranceTabsBinding(ConstraintLayout rootView,
            View backgroundView, FragmentContainerView fragmentContainerView,
            ImageView imageToolbar,
            it.prima.feature.insurance.selector.InsuranceTypeTabLayout insuranceTypeTabLayout,
            ConstraintLayout insuranceTypeSpinner, View snackbarAnchor,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.fragmentContainer = fragmentContainerView;
        this.imageToolbar = imageToolbar;
        this.insuranceTypeTabLayout = insuranceTypeTabLayout;
        this.constraintLayout = insuranceTypeSpinner;
        this.snackbarAnchor = snackbarAnchor;
        this.toolbar = toolbar;
    }

    public static InsuranceTabsBinding bind(View rootView) {
        // id always holds the most recent id looked up, so after a failed lookup it names the
        // missing view.
        int id;
        id = it.prima.R.id.backgroundView;
        View backgroundView = ViewBindings.findChildViewById(rootView, id);
        if (backgroundView != null) {
            id = it.prima.R.id.fragmentContainer;
            // A view found with this id but of a different type causes a ClassCastException here,
            // not the missing-view exception.
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(
                    rootView, id);
            if (fragmentContainerView != null) {
                id = it.prima.R.id.imageToolbarPrima;
                ImageView imageToolbar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageToolbar != null) {
                    id = it.prima.R.id.insuranceTypeTabLayout;
                    it.prima.feature.insurance.selector.InsuranceTypeTabLayout insuranceTypeTabLayout =
                            (it.prima.feature.insurance.selector.InsuranceTypeTabLayout) ViewBindings.findChildViewById(
                            rootView, id);
                    if (insuranceTypeTabLayout != null) {
                        // This needs no lookup because the root itself is used, so it can't fail;
                        // the root must be a ConstraintLayout or the cast throws.
                        ConstraintLayout insuranceTypeSpinner = (ConstraintLayout) rootView;
                        id = it.prima.R.id.snackbarAnchor;
                        View snackbarAnchor = ViewBindings.findChildViewById(rootView, id);
                        if (snackbarAnchor != null) {
                            id = it.prima.R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                return new InsuranceTabsBinding((ConstraintLayout) rootView,
                                        backgroundView, fragmentContainerView, imageToolbar,
                                        insuranceTypeTabLayout, insuranceTypeSpinner, snackbarAnchor,
                                        toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if backgroundView is found but
        // fragmentContainer is not, id still holds fragmentContainer's id and the message gives
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

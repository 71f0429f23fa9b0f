/*
 * Holds the home tab's views. The caller inflates fragment_main and passes the root to bind,
 * because there is no inflate here. bind looks up five children by id in a fixed order and builds
 * the binding only when all of them are found. The root CoordinatorLayout is used twice, as
 * rootView and as snackbarContainer. When a lookup fails, its id names the missing view in the
 * thrown exception.
 */
package it.prima.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import it.prima.R;
import it.prima.feature.insurance.selector.InsuranceTypeTabLayout;

/**
 * View binding of layout fragment_main (the home tab).
 */
public final class FragmentMainBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final FragmentContainerView fragmentContainer;

    public final AppBarLayout header;

    public final InsuranceTypeTabLayout insuranceTypeTabLayout;

    public final View snackbarAnchor;

    /**
     * The same object as the root, since bind passes the cast root for both parameters.
     */
    public final CoordinatorLayout snackbarContainer;

    public final Toolbar toolbar;

    private FragmentMainBinding(CoordinatorLayout rootView, FragmentContainerView fragmentContainer, AppBarLayout header, InsuranceTypeTabLayout insuranceTypeTabLayout, View snackbarAnchor, CoordinatorLayout snackbarContainer, Toolbar toolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.header = header;
        this.insuranceTypeTabLayout = insuranceTypeTabLayout;
        this.snackbarAnchor = snackbarAnchor;
        this.snackbarContainer = snackbarContainer;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentMainBinding bind(View rootView) {
        // id is reassigned before each lookup, so when the nested checks stop it holds the id of
        // the first view that came back null. For example, if header is missing, id is R.id.header
        // and the error names header.
        int id = R.id.fragmentContainer;
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
            id = R.id.header;
            AppBarLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                id = R.id.insuranceTypeTabLayout;
                InsuranceTypeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                if (tabLayout != null) {
                    id = R.id.snackbarAnchor;
                    View snackbarAnchor = ViewBindings.findChildViewById(rootView, id);
                    if (snackbarAnchor != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            // The cast comes only after every lookup succeeds, so a root that is
                            // not a CoordinatorLayout throws ClassCastException here, not a
                            // missing-view error.
                            CoordinatorLayout root = (CoordinatorLayout) rootView;
                            return new FragmentMainBinding(root, fragmentContainer, header, tabLayout, snackbarAnchor, root, toolbar);
                        }
                    }
                }
            }
        }
        // Reached only when a view is missing. getResourceName gives the id's full
        // package:type/name form for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

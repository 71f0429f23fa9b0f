/*
 * View binding holding one layout's views: a root ConstraintLayout, an app bar with collapsing
 * toolbar and toolbar, a scrollable content ConstraintLayout, a fragment container, a steps
 * indicator, two buttons, a placeholder view, and barrier and guideline constraint helpers. Most
 * views are exposed as public final fields, and getRoot returns the root.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import it.prima.feature.welralin.StepsIndicator;

public final class WelraLinLayoutBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    /**
     * Barrier, guideline, collapsing toolbar and fragment container are private with no getters,
     * so callers cannot reach them through this binding.
     */
    private Barrier barrier;
    private CollapsingToolbarLayout collapsingToolbar;
    public final ConstraintLayout contentLayout;
    private FragmentContainerView fragmentContainer;
    private Guideline guideline;
    public final Button firstButton;
    public final ConstraintLayout root;

    public final Button secondButton;
    public final NestedScrollView scrollView;
    public final View placeholderView;
    public final StepsIndicator stepsIndicator;
    public final Toolbar toolbar;

    @Override // common.BindingRoot
    public final View getRoot() {
        // Returns the first constructor argument, not contentLayout, which is a second
        // ConstraintLayout.
        return this.root;
    }

    /**
     * Arguments must come in this order, which differs from the field order; two Buttons and two
     * ConstraintLayouts share types, so a swapped pair still compiles but binds the wrong views.
     */
    public WelraLinLayoutBinding(ConstraintLayout root, AppBarLayout appBarLayout, Button firstButton, Barrier barrier, Guideline guideline, CollapsingToolbarLayout collapsingToolbar, FragmentContainerView fragmentContainer,
                                  Button secondButton, ConstraintLayout contentLayout, NestedScrollView scrollView, View placeholderView, StepsIndicator stepsIndicator, Toolbar toolbar) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.firstButton = firstButton;
        this.barrier = barrier;
        this.guideline = guideline;
        this.collapsingToolbar = collapsingToolbar;
        this.fragmentContainer = fragmentContainer;
        this.secondButton = secondButton;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.placeholderView = placeholderView;
        this.stepsIndicator = stepsIndicator;
        this.toolbar = toolbar;
    }

}

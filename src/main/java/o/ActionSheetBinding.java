/*
 * Holds direct references to the views of one action-sheet layout, so callers reach them without
 * repeated lookups. The constructor only stores what it is given, and getRoot hands back the
 * top-level ConstraintLayout. Ten views are public, while the content and footer layouts and the
 * fragment container are kept private.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActionSheetBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView icon;
    public final TextView titleText;
    public final TextView bodyText;
    public final ExtendedFloatingActionButton extendedFab;
    public final Button primaryButton;
    public final FloatingActionButton floatingButton;
    public final ImageView secondaryIcon;
    public final MaterialButton secondaryButton;
    public final Toolbar toolbar;

    private ConstraintLayout content;
    private FragmentContainerView fragmentContainer;
    private ConstraintLayout footer;

    /**
     * Parameter order differs from field order, and several parameters share a type: root, content
     * and footer are all ConstraintLayouts, and icon and secondaryIcon are both ImageViews.
     * Swapped arguments still compile but bind the wrong view, so match positions with care.
     */
    public ActionSheetBinding(ConstraintLayout root, ImageView icon, ConstraintLayout content, TextView titleText, TextView bodyText, ExtendedFloatingActionButton extendedFab, Button primaryButton, FloatingActionButton floatingButton, FragmentContainerView fragmentContainer, ImageView secondaryIcon, ConstraintLayout footer, MaterialButton secondaryButton, Toolbar toolbar) {
        this.root = root;
        this.icon = icon;
        this.content = content;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.extendedFab = extendedFab;
        this.primaryButton = primaryButton;
        this.floatingButton = floatingButton;
        this.fragmentContainer = fragmentContainer;
        this.secondaryIcon = secondaryIcon;
        this.footer = footer;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

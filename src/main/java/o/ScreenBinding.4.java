/*
 * Holds the views of a screen with an app bar, collapsing toolbar, button, list, content area and
 * overlay. Unlike an inflate-based binding, it receives views that were already found through its
 * public constructor, with no null checks. The interface method returns the root ConstraintLayout.
 */
package o;

import android.view.View;
import android.widget.Button;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ScreenBinding implements onPostExecute {
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout contentLayout;
    /**
     * Private with no getter, like overlay, so these two views cannot be reached through the
     * binding.
     */
    private CollapsingToolbarLayout collapsingToolbar;
    public final Button button;
    public final RecyclerView recyclerView;
    private View overlay;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;

    /**
     * Callers must pass contentLayout after recyclerView and before overlay. rootView and
     * contentLayout share a type, so swapping them compiles but binds the wrong views.
     */
    public ScreenBinding(ConstraintLayout rootView,
                         AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, Button button,
                         RecyclerView recyclerView, ConstraintLayout contentLayout, View overlay, Toolbar toolbar) {
        this.rootLayout = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.button = button;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.overlay = overlay;
        this.toolbar = toolbar;
    }

    @Override
    public final View onActivityLayout() {
        return rootLayout;
    }
}

/*
 * Holds the root and child views of a search screen so callers reach them through public final
 * fields; getRoot returns the outer layout.
 */
package o;

import app.RootViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import it.prima.ui.widget.PrimaSearchView;

public final class SearchScreenBinding implements RootViewHolder {
    public final ConstraintLayout rootView;
    public final ImageView arrow;
    public final ConstraintLayout content;
    public final ImageView icon;
    public final RecyclerView list;
    public final PrimaSearchView searchView;
    public final Toolbar toolbar;
    public final TextView title;

    /**
     * Parameter order differs from field order: the first ImageView becomes icon and the second
     * becomes arrow, and the second ConstraintLayout, passed after the list, becomes content, so
     * call sites must follow this order.
     */
    public SearchScreenBinding(ConstraintLayout constraintLayout, ImageView imageView,
            ImageView imageView2, TextView textView,
            RecyclerView recyclerView, ConstraintLayout constraintLayout2, PrimaSearchView primaSearchView,
            Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.icon = imageView;
        this.arrow = imageView2;
        this.title = textView;
        this.list = recyclerView;
        this.content = constraintLayout2;
        this.searchView = primaSearchView;
        this.toolbar = toolbar;
    }

    @Override // o.RootViewHolder
    public final View getRoot() {
        return this.rootView;
    }
}

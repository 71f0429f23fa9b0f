/*
 * Inflates the body-shops activity layout and keeps typed references to its root ConstraintLayout
 * and four children: the detail view, the recycler list, the clickable search view and the
 * toolbar. Instances come only from inflate, which looks up each child by ID in a fixed order. If
 * any lookup fails, construction stops with a NullPointerException, so every field of a returned
 * binding is non-null.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import it.prima.R;
import it.prima.feature.bodyshops.detail.BodyShopDetailView;
import it.prima.ui.widget.ClickableSearchView;

public final class ActivityBodyShopsBinding implements ViewBinding {
    public final BodyShopDetailView bodyShopDetailView;
    public final RecyclerView bodyShopsRecyclerView;
    public final ConstraintLayout rootView;
    public final ClickableSearchView searchView;
    public final Toolbar toolbar;

    private ActivityBodyShopsBinding(ConstraintLayout constraintLayout, BodyShopDetailView bodyShopDetailView, RecyclerView recyclerView, ClickableSearchView clickableSearchView, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.bodyShopDetailView = bodyShopDetailView;
        this.bodyShopsRecyclerView = recyclerView;
        this.searchView = clickableSearchView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityBodyShopsBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and is not attached, so the caller must attach
        // getRoot() itself, for example through setContentView.
        View root = layoutInflater.inflate(R.layout.activity_body_shops, (ViewGroup) null, false);
        // i always holds the ID of the lookup in progress, so when that lookup returns null the
        // exception below can name the missing view.
        int i = R.id.bodyShopDetailView;
        BodyShopDetailView bodyShopDetailView = (BodyShopDetailView) ViewBindings.findChildViewById(root, R.id.bodyShopDetailView);
        if (bodyShopDetailView != null) {
            i = R.id.bodyShopsRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.bodyShopsRecyclerView);
            if (recyclerView != null) {
                i = R.id.searchView;
                ClickableSearchView clickableSearchView = (ClickableSearchView) ViewBindings.findChildViewById(root, R.id.searchView);
                if (clickableSearchView != null) {
                    i = R.id.toolbar;
                    androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                    if (toolbar != null) {
                        // The layout root is cast to ConstraintLayout, so the layout's top element
                        // must be one.
                        return new ActivityBodyShopsBinding((ConstraintLayout) root, bodyShopDetailView, recyclerView, clickableSearchView, toolbar);
                    }
                }
            }
        }
        // Reached on the first lookup that returns null. If only the toolbar is absent, i is
        // R.id.toolbar and the message ends with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}

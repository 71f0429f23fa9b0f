/*
 * Inflates activity_faqs without a parent and resolves its thirteen child views by id into typed
 * public fields. inflate walks an array of ids and stores each found view at the same index. It
 * fails on the first id that is missing. The private constructor then casts each slot by position,
 * so the ids array and the constructor's indices must stay in the same order.
 */
package it.prima.feature.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import it.prima.R;
import it.prima.ui.bottomsheet.BottomSheetLayout;
import it.prima.ui.widget.PrimaSearchView;

/**
 * View binding of activity_faqs: the categories grid, the results list with its titles and empty
 * state, the search field and the answer sheet.
 */
public final class ActivityFaqsBinding implements ViewBinding {
    /**
     * The inflated layout root, which getRoot returns.
     */
    private final CoordinatorLayout rootView;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    /**
     * searchContainer and emptyView stay plain View, so no cast can fail for them.
     */
    public final View searchContainer;
    public final PrimaSearchView searchView;
    public final RecyclerView categoriesList;
    public final RecyclerView resultsList;
    public final TextView categoryTitle;
    public final TextView selectedCategoryTitle;
    public final TextView emptyText;
    public final View emptyView;
    public final BottomSheetLayout bottomSheet;
    public final TextView questionText;
    public final TextView answerText;

    /**
     * views[i] must be the view found for ids[i]. A view of the wrong class throws
     * ClassCastException here: a TextView found for R.id.appBar, for instance, fails at views[0].
     */
    private ActivityFaqsBinding(CoordinatorLayout rootView, View[] views) {
        this.rootView = rootView;
        this.appBar = (AppBarLayout) views[0];
        this.toolbar = (Toolbar) views[1];
        this.searchContainer = views[2];
        this.searchView = (PrimaSearchView) views[3];
        this.categoriesList = (RecyclerView) views[4];
        this.resultsList = (RecyclerView) views[5];
        this.categoryTitle = (TextView) views[6];
        this.selectedCategoryTitle = (TextView) views[7];
        this.emptyText = (TextView) views[8];
        this.emptyView = views[9];
        this.bottomSheet = (BottomSheetLayout) views[10];
        this.questionText = (TextView) views[11];
        this.answerText = (TextView) views[12];
    }

    /**
     * The return type is narrowed from ViewBinding's View to CoordinatorLayout.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityFaqsBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the layout's own root is returned and left
        // unattached.
        View root = inflater.inflate(R.layout.activity_faqs, (ViewGroup) null, false);
        int[] ids = {R.id.appBar, R.id.toolbar, R.id.searchContainer, R.id.searchView, R.id.categoriesList,
                R.id.resultsList, R.id.categoryTitle, R.id.selectedCategoryTitle, R.id.emptyText, R.id.emptyView,
                R.id.bottomSheet, R.id.questionText, R.id.answerText};
        // Same length as ids, so slot i pairs with ids[i].
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Only descendants of root are searched, and the root itself is never matched.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // The message names the resource, in the form package:id/emptyView.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Runs only after all thirteen lookups succeed. A root that is not a CoordinatorLayout
        // throws ClassCastException here.
        return new ActivityFaqsBinding((CoordinatorLayout) root, views);
    }
}

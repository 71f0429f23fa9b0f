/*
 * Inflates the hidden-saves activity layout and keeps typed references to its root and three child
 * views. inflate looks each child up by ID in a fixed order and stops at the first one missing
 * with an exception naming its ID. getRoot returns the root cast to ConstraintLayout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HiddenSavesBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final TextView noHiddenSavesMessageView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    
    private HiddenSavesBinding(
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        android.widget.TextView noHiddenSavesMessageView,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.appcompat.widget.Toolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.noHiddenSavesMessageView = noHiddenSavesMessageView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    
    public static HiddenSavesBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must attach or set the returned
        // root itself.
        View view = inflater.inflate(it.prima.R.layout.activity_hidden_saves, null, false);
        // id always holds the ID being looked up, so the message at the end names the first
        // missing view; if recyclerView is absent, id still holds recyclerView's ID when the throw
        // runs.
        int id = it.prima.R.id.noHiddenSavesMessageView;
        TextView noHiddenSavesMessageView = (TextView) ViewBindings.findChildViewById(view, it.prima.R.id.noHiddenSavesMessageView);
        if (noHiddenSavesMessageView != null) {
            id = it.prima.R.id.recyclerView;
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(view, it.prima.R.id.recyclerView);
            if (recyclerView != null) {
                id = it.prima.R.id.toolbar;
                androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(view, it.prima.R.id.toolbar);
                // Reached only when all three lookups succeed; a layout whose root is not a
                // ConstraintLayout fails here with ClassCastException.
                if (toolbar != null) return new HiddenSavesBinding((androidx.constraintlayout.widget.ConstraintLayout)view, noHiddenSavesMessageView, recyclerView, toolbar);
            }
        }
        // Every failed lookup falls through to this line.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
    
    @Override public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }
}

/*
 * Inflates the carousel layout directly into a given parent and keeps typed references to its list
 * and title views. The parent itself becomes the binding's root, so inflate both attaches the
 * layout and checks that each required child exists before a binding is built.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class CarouselBinding implements LayoutBinding {
    private final View rootView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final TextView titleTextView;

    private CarouselBinding(View rootView, androidx.recyclerview.widget.RecyclerView recyclerView, TextView titleTextView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
    }

    @Override // app.LayoutBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Both children are looked up under parent rather than under a separately inflated view. If
     * the list is missing, the error names the list ID; if only the title is missing, i is
     * switched to the title ID first so the message names that one.
     */
    public static CarouselBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(it.prima.R.layout.view_carousel, parent);
        int i = it.prima.R.id.recyclerView;
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) ViewFinder.findChildById(parent, it.prima.R.id.recyclerView);
        if (recyclerView != null) {
            TextView titleTextView = (TextView) ViewFinder.findChildById(parent, it.prima.R.id.titleTextView);
            if (titleTextView != null) {
                return new CarouselBinding(parent, recyclerView, titleTextView);
            }
            i = it.prima.R.id.titleTextView;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(i)));
    }
}

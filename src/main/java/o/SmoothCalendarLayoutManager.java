/*
 * Click listener bound to one Material SearchView. Every click calls asBinder() on that search
 * view, whichever view was clicked.
 */
package o;

import android.view.View;

public final class SmoothCalendarLayoutManager implements View.OnClickListener {

    private com.google.android.material.search.SearchView searchView;

    public SmoothCalendarLayoutManager(com.google.android.material.search.SearchView searchView2) {
        this.searchView = searchView2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.searchView.asBinder();
    }
}

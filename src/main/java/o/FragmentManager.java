/*
 * Holds a single grid layout manager passed in at construction and returns it unchanged.
 */
package o;

import androidx.recyclerview.widget.GridLayoutManager;

public final class FragmentManager {

    private final GridLayoutManager layoutManager;

    public FragmentManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public final GridLayoutManager getLayoutManager() {
        return this.layoutManager;
    }
}

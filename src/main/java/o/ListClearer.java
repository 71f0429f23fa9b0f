/*
 * Empties a list when a pool resets it for reuse.
 */
package o;

import java.util.List;

class ListClearer implements RecyclingPools.Resetter {
    ListClearer() {
    }

    @Override
    public final void reset(Object obj) {
        ((List) obj).clear();
    }
}

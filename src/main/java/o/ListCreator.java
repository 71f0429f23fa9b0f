/*
 * Makes a new empty ArrayList when a pool has none to reuse.
 */
package o;

import java.util.ArrayList;

class ListCreator implements RecyclingPools.Factory {
    ListCreator() {
    }

    @Override
    public final Object create() {
        return new ArrayList();
    }
}

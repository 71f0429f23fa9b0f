/*
 * Holds the inputs of one layout pass plus a cache key computed at construction.
 */
package o;

final class LayoutState {
    LayoutInsets.Values insets;
    long cacheKey;
    HeightSpec heightSpec;
    WidthSpec widthSpec;
    Object payload;
    ScrollerState scroller;


    public LayoutState(WidthSpec widthSpec, HeightSpec heightSpec, LayoutInsets.Values insets, ScrollerState scroller, Object payload) {
        this.widthSpec = widthSpec;
        this.heightSpec = heightSpec;
        this.insets = insets;
        this.scroller = scroller;
        this.payload = payload;
        // Width spec and payload don't feed the key, and the key is not recomputed if the mutable
        // fields are reassigned later.
        this.cacheKey = LayoutKeys.compute(scroller, heightSpec, insets);
    }
}

/*
 * Is a layout widget that owns a list of child widgets. reset() clears the list before resetting
 * itself. applyCache() applies the cache to itself first and then to each child. addChild() moves
 * a widget from its old parent to this one.
 */
package o;

import java.util.ArrayList;

public class Debouncer extends LayoutWidget {
    public ArrayList<LayoutWidget> mChildren = new ArrayList<>();

    @Override
    public void reset() {
        this.mChildren.clear();
        super.reset();
    }

    @Override
    public final void applyCache(LayoutCache cache) {
        // The cache reaches this widget before its children.
        super.applyCache(cache);
        int size = this.mChildren.size();
        for (int i = 0; i < size; i++) {
            this.mChildren.get(i).applyCache(cache);
        }
    }

    public final void addChild(LayoutWidget widget) {
        this.mChildren.add(widget);
        if (widget.parent != null) {
            ((Debouncer) widget.parent).mChildren.remove(widget);
            widget.reset();
        }
        widget.parent = this;
    }

    /**
     * Walks only children that are Debouncers, depth first, and does nothing else at each level.
     */
    public void recurse() {
        ArrayList<LayoutWidget> arrayList = this.mChildren;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                LayoutWidget widget = this.mChildren.get(i);
                if (widget instanceof Debouncer) {
                    ((Debouncer) widget).recurse();
                }
            }
        }
    }

    public Debouncer() {
    }

    public Debouncer(int i, int i2) {
        super(i, i2);
    }
}

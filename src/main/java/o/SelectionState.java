/*
 * Holds a source, an optional set of items and an optional mode, and withItem builds a new state
 * with one more item. Equality and hashing use only the mode and the source, so states that differ
 * only in their items compare equal and hash alike.
 */
package o;

import java.util.Collections;
import java.util.Set;

public class SelectionState
{
    private final SelectionSource source;
    private final Set<SelectionItem> items;
    private final Node mode;
    
    public SelectionState(final SelectionSource source, final Set<? extends SelectionItem> set, final Node mode) {
        Checks.requireNonNullParam((Object)source, "");
        this.source = source;
        // Stored as given after an unchecked cast; a null set is allowed here and is handled by
        // withItem.
        this.items = (Set<SelectionItem>)set;
        this.mode = mode;
    }
    
    public SelectionSource getSource() {
        return this.source;
    }
    
    public Set<SelectionItem> getItems() {
        return this.items;
    }
    
    public Node getMode() {
        return this.mode;
    }
    
    // Returns a copy whose items also contain the given item.
    public SelectionState withItem(final SelectionItem item) {
        Checks.requireNonNullParam((Object)item, "");
        final SelectionSource source = this.getSource();
        final Set<SelectionItem> items = this.getItems();
        Object o;
        if (items != null) {
            o = SetOps.plus((Set)items, (Object)item);
        }
        else {
            // With no existing set, the new item becomes a one-element set.
            final Set<SelectionItem> set = (Set<SelectionItem>)(o = Collections.singleton(item));
            Checks.requireNonNullValue((Object)set, "");
        }
        return new SelectionState(source, (Set<? extends SelectionItem>)o, this.getMode());
    }
    
    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof SelectionState)) {
            return false;
        }
        final SelectionState selectionState = (SelectionState)o;
        // The mode is compared by value and the source by identity (==).
        return Checks.areEqual((Object)selectionState.getMode(), (Object)this.getMode()) && selectionState.getSource() == this.getSource();
    }
    
    @Override
    public int hashCode() {
        final Node mode = this.getMode();
        int hashCode;
        if (mode != null) {
            hashCode = mode.hashCode();
        }
        else {
            hashCode = 0;
        }
        // Works out to 32 times the mode hash plus the source hash: a mode hash of 2 and a source
        // hash of 5 give 69, and a null mode leaves just the source hash.
        return hashCode + (hashCode * 31 + this.getSource().hashCode());
    }
}

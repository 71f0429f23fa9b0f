/*
 * Exposes list scroll metrics and scroll commands backed by a RecyclerOwner. It reads the first
 * index from the owner, and the last index and item offsets from the container's current
 * LayoutInfo items. Offsets of items that are not laid out are estimated from the state's anchor.
 * Scrolls run through the owner as a ScrollAnimator. Jumping to an index rewrites the shared
 * ListState and then notifies the owner's notifier.
 */
package o;

import java.util.List;

public final class AndroidViewHolderCallback implements ScrollMetrics
{
    final RecyclerOwner owner;
    
    AndroidViewHolderCallback(final RecyclerOwner owner) {
        this.owner = owner;
    }
    
    @Override
    public final int getFirstIndex() {
        return this.owner.firstIndex;
    }
    
    @Override
    public final int getLastIndex() {
        // The key of the item that ListUtils picks as last visible from the laid-out items serves
        // as the last index.
        return ListUtils.lastVisibleIndex(((LayoutInfo)this.owner.container.getSize()).getItems()).getKey();
    }
    
    @Override
    public final float getOffsetForIndex(final int n) {
        final List<ListItem> items = ((LayoutInfo)this.owner.container.getSize()).getItems();
        final int size = items.size();
        ListItem listItem = null;
        // A linear scan by key finds the item at index n among the laid-out items; the first match
        // wins.
        for (int i = 0; i < size; i++) {
            final ListItem item = items.get(i);
            if (item.getKey() == n) {
                listItem = item;
                break;
            }
        }
        // For example, with anchor index 3, anchor offset 0.5 and width plus height of 100, n = 5
        // gives (5 - 3) * 100 - 0.5 * 100 = 150.
        if (listItem == null) {
            // Estimate the offset from the anchor when the item is not laid out
            return (float)(n - this.owner.state.getAnchorIndex()) * (this.owner.container.getSize().getWidth() + this.owner.container.getSize().getHeight()) - this.owner.state.getAnchorOffset() * (this.owner.container.getSize().getWidth() + this.owner.container.getSize().getHeight());
        }
        return listItem.getOffset();
    }
    
    @Override
    public final Object scrollTo(final ScrollBlock<? super ScrollScope, ? super ScrollContinuation<? super ScrollDone>, ? extends Object> scrollBlock, final ScrollContinuation<? super ScrollDone> scrollContinuation) {
        final Object animate = ((ScrollAnimator)this.owner).animate(Dispatcher.Default, scrollBlock, scrollContinuation);
        // A suspended animation passes the suspension marker up so the caller suspends too; any
        // other result completes with ScrollDone.INSTANCE.
        if (animate == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return animate;
        }
        return ScrollDone.INSTANCE;
    }
    
    @Override
    public final void scrollToIndex(final int n) {
        final float width = this.owner.container.getSize().getWidth();
        final float height = this.owner.container.getSize().getHeight();
        final float n2 = 0.0F / (width + height);
        final RecyclerOwner owner = this.owner;
        final ListState state = owner.state;
        state.setIndex(n);
        // The scroll element's index and direction are recomputed only when the index actually
        // changes.
        if (n != state.element.index) {
            final ScrollElement element = state.element;
            element.index = n;
            element.setDirection(ScrollElement.Companion.compute(n, element.anchor, element.bounds));
        }
        state.setOffset(n2);
        // Clearing the cache after the index and offset change keeps stale data from outliving the
        // jump.
        state.cache = null;
        final Notifier notifier = owner.getNotifier();
        // The notifier may be absent, in which case no update is sent.
        if (notifier != null) {
            notifier.notifyUpdate();
        }
    }
}

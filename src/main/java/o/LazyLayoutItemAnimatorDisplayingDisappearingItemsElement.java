/*
 * Adapts a MinimumInteractiveModifier to DrawWithContentElement. The item count, the visible-items
 * check and the last index all read the same object, reached through modifier.ICustomTabsCallback
 * and cast to getViewport. Both placed indices are shifted by the scrollOffset fixed at
 * construction.
 */
package o;

import java.util.Collection;

public final class LazyLayoutItemAnimatorDisplayingDisappearingItemsElement implements DrawWithContentElement {
    private final MinimumInteractiveModifier modifier;
    private final int scrollOffset;

    public LazyLayoutItemAnimatorDisplayingDisappearingItemsElement(MinimumInteractiveModifier minimumInteractiveModifier, int scrollOffset) {
        this.modifier = minimumInteractiveModifier;
        this.scrollOffset = scrollOffset;
    }

    @Override // o.DrawWithContentElement
    public final void remeasure() {
        // When onMessageChannelReady is null, remeasure does nothing.
        OverlayService overlayService = this.modifier.onMessageChannelReady;
        if (overlayService != null) {
            overlayService.onPostMessage();
        }
    }

    @Override // o.DrawWithContentElement
    public final int getItemCount() {
        return ((getViewport) this.modifier.ICustomTabsCallback.ICustomTabsCallback()).extraCallbackWithResult();
    }

    @Override // o.DrawWithContentElement
    public final boolean getHasVisibleItems() {
        return !((Collection) ((getViewport) this.modifier.ICustomTabsCallback.ICustomTabsCallback()).onNavigationEvent()).isEmpty();
    }

    @Override // o.DrawWithContentElement
    public final int getFirstPlacedIndex() {
        // The index is clamped at 0: for example, a value of 3 with scrollOffset 5 gives 0, not
        // -2.
        return Math.max(0, this.modifier.onMinimized.extraCallback() - this.scrollOffset);
    }

    /**
     * Example: with 10 items, a last visible value of 7 and scrollOffset 5, min(9, 12) returns 9.
     */
    @Override // o.DrawWithContentElement
    public final int getLastPlacedIndex() {
        // Capped at one less than the value getItemCount() returns.
        return Math.min(((getViewport) this.modifier.ICustomTabsCallback.ICustomTabsCallback()).extraCallbackWithResult() - 1, isActivityEnabled.onActivityLayout(((getViewport) this.modifier.ICustomTabsCallback.ICustomTabsCallback()).onNavigationEvent()).extraCallbackWithResult() + this.scrollOffset);
    }
}

/*
 * Adapts a setLifecycleOwner state to DrawWithContentElement. It reports the item count and
 * whether any items are visible, and gives a placed-index range widened by a fixed offset on both
 * ends. remeasure forwards to the state's OverlayService when one is present.
 */
package o;

import java.util.Collection;

public final class getLocalLifecycleOwner implements DrawWithContentElement {
    private final setLifecycleOwner extraCallbackWithResult;
    /**
     * Number of extra indices added before the first and after the last placed index.
     */
    private final int onActivityLayout;

    public getLocalLifecycleOwner(setLifecycleOwner state, int offset) {
        this.extraCallbackWithResult = state;
        this.onActivityLayout = offset;
    }

    @Override
    public final void remeasure() {
        OverlayService service = this.extraCallbackWithResult.ICustomTabsCallbackDefault();
        if (service != null) {
            service.onPostMessage();
        }
    }

    @Override
    public final int getItemCount() {
        return this.extraCallbackWithResult.ICustomTabsCallback();
    }

    @Override
    public final boolean getHasVisibleItems() {
        return !((Collection) ((setCameraDistancePx) this.extraCallbackWithResult.onRelationshipValidationResult.ICustomTabsCallback()).ICustomTabsCallbackDefault()).isEmpty();
    }

    @Override
    public final int getFirstPlacedIndex() {
        // Clamped at 0. With a first index of 3 and an offset of 5, the result is 0 rather than
        // -2.
        return Math.max(0, this.extraCallbackWithResult.onActivityLayout - this.onActivityLayout);
    }

    @Override
    public final int getLastPlacedIndex() {
        // Takes the value from the last entry of the visible list, adds the offset, and caps it at
        // count - 1. For example, value 8, offset 5 and count 10 give min(9, 13) = 9.
        return Math.min(this.extraCallbackWithResult.ICustomTabsCallback() - 1,
                isActivityEnabled.onActivityLayout(((setCameraDistancePx) this.extraCallbackWithResult.onRelationshipValidationResult.ICustomTabsCallback())
                        .ICustomTabsCallbackDefault()).ICustomTabsCallback() + this.onActivityLayout);
    }
}

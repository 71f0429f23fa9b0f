/*
 * Caches a semantic state in the composer's slot and builds a new OffsetPxElement$extraCallback
 * only when an input changed or the slot holds the empty sentinel.
 */
package o;

public final class LegacyAdaptingPlatformTextInputModifier {
    public static final androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState rememberLazyLayoutSemanticState(final MinimumInteractiveModifier minimumInteractiveModifier, final boolean flag, restoreChildFragmentState composer, int changedFlags) {
        // The flag bits settle whether an argument changed, and the composer compares the argument
        // only when the bits leave it open; the same pattern with mask 112 covers flag.
        boolean stateChanged = ((changedFlags & 14) ^ 6) > 4 && composer.extraCallback(minimumInteractiveModifier) || (changedFlags & 6) == 4;
        boolean flagChanged = ((changedFlags & 112) ^ 48) > 32 && composer.onActivityLayout(flag) || (changedFlags & 48) == 32;
        Object cached = composer.ICustomTabsService();
        // The new state is written back through composer.onActivityLayout, so later calls with the
        // same inputs reuse it.
        if (flagChanged | stateChanged || cached == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            OffsetPxElement$extraCallback semanticState = new OffsetPxElement$extraCallback(minimumInteractiveModifier, flag);
            composer.onActivityLayout(semanticState);
            cached = semanticState;
        }
        return (androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState) cached;
    }
}

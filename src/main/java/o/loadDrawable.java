/*
 * Interface of four operations: three take an isPivotExplicitlySet with a drawPatch, and one
 * returns putBlob entries selected by a getInnerRadiusRatio and a Boolean-valued filter. Defaults
 * lets callers omit either selection argument by setting a mask bit.
 */
package o;

import java.util.Collection;

public interface loadDrawable {
    final class Defaults {
        // Bit 1 of the mask selects the default ratio, bit 2 the default filter.
        public static Collection withDefaults(loadDrawable drawable, getInnerRadiusRatio ratio, getStagedSessionErrorCode filter, int mask) {
            // Example: mask 3 replaces both arguments, mask 0 passes both through unchanged.
            if ((mask & 1) != 0) {
                ratio = getInnerRadiusRatio.extraCallbackWithResult;
            }
            // Example: mask 2 keeps the caller's ratio but uses the filter returned by
            // setThickness.ICustomTabsCallback.ICustomTabsCallback().
            if ((mask & 2) != 0) {
                setThickness.ICustomTabsCallback companion = setThickness.Companion;
                filter = setThickness.ICustomTabsCallback.ICustomTabsCallback();
            }
            return drawable.extraCallback(ratio, filter);
        }
    }

    void ICustomTabsCallback(isPivotExplicitlySet pivot, drawPatch patch);

    Collection<putBlob> extraCallback(getInnerRadiusRatio ratio, getStagedSessionErrorCode<? super isPivotExplicitlySet, Boolean> filter);

    Collection<? extends releaseReference> extraCallbackWithResult(isPivotExplicitlySet pivot, drawPatch patch);

    putDouble onActivityLayout(isPivotExplicitlySet pivot, drawPatch patch);
}

/*
 * Relays a toggle-group callback to the held SnackbarContentLayout: only when the flag is true, it
 * passes 1 if the id is the clock-period PM button and 0 for any other id.
 */
package o;

public final class BaseTransientBottomBarBehavior implements com.google.android.material.button.MaterialButtonToggleGroup.onActivityLayout {
    private SnackbarContentLayout onActivityResized;

    public BaseTransientBottomBarBehavior(SnackbarContentLayout layout) {
        this.onActivityResized = layout;
    }

    @Override
    public final void extraCallbackWithResult(int i, boolean z) {
        if (z) {
            this.onActivityResized.extraCallback.extraCallbackWithResult(i == it.prima.R.id.material_clock_period_pm_button ? 1 : 0);
        }
    }
}

/*
 * Relays a toggle-group callback to the TimePickerView's onMessageChannelReady listener, passing 1
 * for the clock-period PM button id and 0 for any other id.
 */
package o;

public final class BaseTransientBottomBarSnackbarBaseLayout implements com.google.android.material.button.MaterialButtonToggleGroup.onActivityLayout {
    private com.google.android.material.timepicker.TimePickerView timePickerView;

    public BaseTransientBottomBarSnackbarBaseLayout(com.google.android.material.timepicker.TimePickerView timePickerView) {
        this.timePickerView = timePickerView;
    }

    @Override
    public final void extraCallbackWithResult(int i, boolean z) {
        // Nothing is sent when the flag is false or when the view has no listener set, so a null
        // listener is tolerated.
        if (z && this.timePickerView.onMessageChannelReady != null) {
            this.timePickerView.onMessageChannelReady.ICustomTabsCallback(i == it.prima.R.id.material_clock_period_pm_button ? 1 : 0);
        }
    }
}

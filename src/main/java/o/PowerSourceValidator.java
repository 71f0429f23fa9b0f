/*
 * Checks the power source chosen in the form holder. A non-null value is returned in
 * V3ca.onActivityLayout. Null yields a getConversationId error set holding a "select a value"
 * message for the VEHICLE_POWER_SOURCE field, returned in V3ca.onActivityResized.
 */
package o;

import it.prima.R;
import it.prima.feature.substitution.model.PowerSource;

public final class PowerSourceValidator implements getCreatedMillis {
    private getLockTaskMode holder;
    private setOnCancelListener listener;

    public PowerSourceValidator(getLockTaskMode holder, setOnCancelListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        getLockTaskMode formHolder = this.holder;
        setOnCancelListener formListener = this.listener;
        // Any non-null PowerSource passes; null is the only error case.
        PowerSource powerSource = formHolder.ICustomTabsServiceStub.onActivityLayout();
        V3ca result;
        if (powerSource != null) {
            result = new V3ca.onActivityLayout<>(powerSource);
        } else {
            // The field key comes from the onMinimized entry of VEHICLE_POWER_SOURCE, and the
            // message string is the same one HasLoanValidator uses.
            getConversationId errors = new getConversationId()
                    .ICustomTabsCallback((isBlockable) setLaunchBounds.extraCallback.VEHICLE_POWER_SOURCE.onMinimized,
                            new canBubble(formListener.onActivityResized.getString(R.string.substitution_form_error_select_value)));
            result = new V3ca.onActivityResized<>(errors);
        }
        return result;
    }
}

/*
 * Formats a tracking parameter as text, for example key "screen" and value "home" give "Event
 * parameter: screen = home"; any other argument type throws ClassCastException.
 */
package o;

import it.prima.tracking.prima.PrimaTrackingParameter;

public final class PrimaTrackingParameterFormatter implements getStagedSessionErrorCode {
    @Override
    public final Object invoke(Object obj) {
        PrimaTrackingParameter parameter =
                (PrimaTrackingParameter) obj;
        getGroupOfPlatformPermission.extraCallback(parameter, "");
        String key = parameter.getKey();
        String value = parameter.getValue();
        return (CharSequence) ("Event parameter: " + key + " = " + value);
    }
}

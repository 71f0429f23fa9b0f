/*
 * Contract for one operation that takes an Insurance and a callback typed over a Result of date
 * and yearToEpochMonth, returning a plain Object.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;

public interface loadCalendarData {
    Object ICustomTabsCallback(Insurance insurance, registerSessionCallback<? super Result<? extends date, ? extends yearToEpochMonth>> callback);
}

/*
 * Handler taking a getLocale value and a callback that receives a Result of date or
 * yearToEpochMonth.
 */
package o;

public interface LocaleSessionHandler {
    Object handle(getLocale data, registerSessionCallback<? super Result<? extends date, ? extends yearToEpochMonth>> callback);
}

/*
 * One-method contract that takes a callback typed over getLocale and returns an Object.
 */
package o;

public interface getLocalizedDateTimePattern {
    Object extraCallbackWithResult(registerSessionCallback<? super getLocale> callback);
}

/*
 * Single-method callback that delivers one string result through onResult.
 */
package o;

public interface ZonedDateTimeCallback {
    void onResult(String str);
}

/*
 * Single operation taking a string and a callback that expects a Result.
 */
package o;

public interface isDeviceLocked {
    Object extraCallback(String str, registerSessionCallback<? super Result<? extends getApplicationGrammaticalGender.onActivityLayout, getGlEsVersion>> callback);
}

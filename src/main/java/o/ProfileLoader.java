/*
 * Declares loading a user profile with a continuation callback.
 */
package o;

public interface ProfileLoader {
    Object loadProfile(registerSessionCallback<? super UserProfile> continuation);
}

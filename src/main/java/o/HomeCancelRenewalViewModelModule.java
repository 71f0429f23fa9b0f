/*
 * Takes a SecretString and a callback receiving a Result of
 * HomeCancelRenewalActivity.extraCallback and getGlEsVersion.
 */
package o;

import it.prima.secret.SecretString;

public interface HomeCancelRenewalViewModelModule {
    Object onActivityResized(SecretString secretString, registerSessionCallback<? super Result<? extends HomeCancelRenewalActivity.extraCallback, getGlEsVersion>> callback);
}

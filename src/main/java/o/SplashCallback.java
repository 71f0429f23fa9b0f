/*
 * A single-method callback that receives a SplashActivity instance.
 */
package o;

public interface SplashCallback {

    void onSplashShown(it.prima.feature.splash.SplashActivity activity);
}

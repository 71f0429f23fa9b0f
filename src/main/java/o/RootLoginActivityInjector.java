/*
 * Single method that injects dependencies into a RootLoginActivity.
 */
package o;

import it.prima.feature.login.root.RootLoginActivity;

public interface RootLoginActivityInjector {
    void injectRootLoginActivity(RootLoginActivity rootLoginActivity);
}

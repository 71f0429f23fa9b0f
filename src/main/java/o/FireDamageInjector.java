/*
 * Declares the one injection entry point for FireDamageIncludedActivity instances.
 */
package o;

import it.prima.feature.claims.flow.ui.fire.FireDamageIncludedActivity;

public interface FireDamageInjector {
    void inject(FireDamageIncludedActivity fireDamageIncludedActivity);
}

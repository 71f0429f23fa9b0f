/*
 * Declares one injection entry point that receives a ChangeEffectiveDateActivity instance.
 */
package o;

import it.prima.feature.substitution.ChangeEffectiveDateActivity;

public interface ActivityInjector {
    void inject(ChangeEffectiveDateActivity changeEffectiveDateActivity);
}

/*
 * Declares one method that takes a GuaranteeActivity and returns nothing.
 */
package o;

import it.prima.feature.guarantee.GuaranteeActivity;

public interface Period {
    void inject(GuaranteeActivity guaranteeActivity);
}

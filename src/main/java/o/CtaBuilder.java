/*
 * Contract for turning an insurance into a call-to-action screen result.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;

public interface CtaBuilder {

    Object build(Insurance insurance, ResultCallback<? super CtaScreen> callback);
}

/*
 * Contract that turns an insurance into a reactivation navigation target or a ReactivationError.
 */
package o;

import common.Result;

import it.prima.feature.insurance.motor.model.Insurance;

public interface ReactivationUseCase {
    Result<ReactivationError, NavigationTarget> execute(Insurance insurance) throws Throwable;
}

package o;

import it.prima.feature.insurance.motor.model.Insurance;

public interface ReactivationUseCase {
    /**
     * Builds the navigation target for reactivating the given insurance, with ReactivationError as
     * the error type.
     */
    V3ca<ReactivationError, NavigationTarget> execute(Insurance insurance) throws Throwable;
}

/*
 * Maps a claims-form state to a one-letter analytics code. Natural-event claims give "d"; other
 * claim types give "a", "b" or "c" by how many vehicles are involved. The claim type is read from
 * the committed step data, but the vehicle count is read from the pending data. Either value being
 * absent throws IllegalArgumentException.
 */
package o;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import it.prima.feature.claims.form.model.CymeLioState;
import it.prima.feature.claims.form.model.CymeLioStepData;
import it.prima.feature.claims.form.model.CymeLioStepDataWrapper;

public final class AnalyticsCode {
    public static final String code(CymeLioState cymeLioState) {
        CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber vehiclesNumber;
        CymeLioStepData.InvolvedVehiclesCount pending;
        Intrinsics.checkNotNullParameter(cymeLioState, "");
        CymeLioStepDataWrapper<CymeLioStepData.ClaimType> claimType = cymeLioState.getClaimType();
        CymeLioStepData.ClaimType.Type type = null;
        // A missing wrapper and a missing committed value both leave type null, which is rejected
        // below.
        CymeLioStepData.ClaimType committed = claimType != null ? claimType.getCommitted() : null;
        if (committed != null) {
            type = committed.getType();
        }
        if (type == null) {
            throw new IllegalArgumentException("CymeLioState.claimType cannot be null while tracking analytics");
        } else if (type == CymeLioStepData.ClaimType.Type.NATURAL_EVENTS) {
            return "d";
        } else {
            CymeLioStepDataWrapper<CymeLioStepData.InvolvedVehiclesCount> involvedVehiclesCount = cymeLioState.getInvolvedVehiclesCount();
            // Either a null wrapper or null pending data leaves the count null.
            if (involvedVehiclesCount == null || (pending = involvedVehiclesCount.getPending()) == null) {
                vehiclesNumber = null;
            } else {
                vehiclesNumber = pending.getVehiclesNumber();
            }
            if (vehiclesNumber == null) {
                throw new IllegalArgumentException("CymeLioState.involvedVehiclesCount?.pending?.vehiclesNumber cannot be null while tracking analytics");
            }
            // Example: a claim that is not a natural event, with TWO vehicles, gives "b"; the
            // default branch throws for any constant beyond the three handled.
            switch (vehiclesNumber) {
                case ONE:
                    return "a";
                case TWO:
                    return "b";
                case MANY:
                    return "c";
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}

/*
 * Holds the guarantees list and vehicle type of a view in final fields. Both are required, and
 * equals, hashCode and toString are based on the two values.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import it.prima.feature.quotation.motor.save.model.guarantee.SaveGuarantee;
import it.prima.feature.quotation.motor.vehicle.Vehicle;

import java.util.List;

public final class ViewGuaranteesState {
    public final List<SaveGuarantee> guarantees;
    public final Vehicle.Type vehicleType;

    public ViewGuaranteesState(List<SaveGuarantee> guarantees, Vehicle.Type vehicleType) {
        // Both fields are null-checked here, so hashCode and toString can use them directly
        // without null guards.
        Intrinsics.checkNotNull(guarantees, "");
        Intrinsics.checkNotNull(vehicleType, "");
        this.guarantees = guarantees;
        this.vehicleType = vehicleType;
    }

    public final String toString() {
        List<SaveGuarantee> list = this.guarantees;
        Vehicle.Type type = this.vehicleType;
        return new StringBuilder("ViewGuaranteesState(guarantees=").append(list).append(", vehicleType=").append(type).append(")").toString();
    }

    public final int hashCode() {
        // Combines the hashes with the multiplier 31. For example, a list hash of 1 and a type
        // hash of 2 give 1*31+2 = 33.
        return (this.guarantees.hashCode() * 31) + this.vehicleType.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewGuaranteesState)) {
            return false;
        }
        ViewGuaranteesState viewGuaranteesState = (ViewGuaranteesState) other;
        if (!Intrinsics.areEqual(this.guarantees, viewGuaranteesState.guarantees)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vehicleType, viewGuaranteesState.vehicleType)) {
            return false;
        }
        return true;
    }
}

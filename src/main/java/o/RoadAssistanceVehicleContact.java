/*
 * Value holder with final fields that pairs an Insurance with its IssuingCompanyPhoneNumber list;
 * equals, hashCode and toString all cover both fields.
 */
package o;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import it.prima.domain.motor.issuingcompany.IssuingCompanyPhoneNumber;
import it.prima.feature.insurance.motor.model.Insurance;

public final class RoadAssistanceVehicleContact {
    final Insurance insurance;
    final List<IssuingCompanyPhoneNumber> phoneNumbers;

    /**
     * Intrinsics rejects a null argument with an exception, so equals and hashCode can dereference
     * both fields without null guards.
     */
    public RoadAssistanceVehicleContact(final Insurance insurance, final List<IssuingCompanyPhoneNumber> phoneNumbers) {
        Intrinsics.checkNotNullParameter(insurance, "");
        Intrinsics.checkNotNullParameter(phoneNumbers, "");
        this.insurance = insurance;
        this.phoneNumbers = phoneNumbers;
    }

    @Override
    public final String toString() {
        final Insurance insurance = this.insurance;
        final List<IssuingCompanyPhoneNumber> phoneNumbers = this.phoneNumbers;
        return new StringBuilder("RoadAssistanceVehicleContact(insurance=").append(insurance).append(", phoneNumbers=").append((Object)phoneNumbers).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes as 31 × insurance hash + list hash; for example, hashes 2 and
        // 5 give 67. The list hash depends on element order.
        return this.insurance.hashCode() * 31 + this.phoneNumbers.hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoadAssistanceVehicleContact)) {
            return false;
        }
        final RoadAssistanceVehicleContact roadAssistanceVehicleContact = (RoadAssistanceVehicleContact)o;
        // Lists compare element by element in order, so the same numbers in a different order make
        // two contacts unequal.
        return Intrinsics.areEqual(this.insurance, roadAssistanceVehicleContact.insurance) && Intrinsics.areEqual(this.phoneNumbers, roadAssistanceVehicleContact.phoneNumbers);
    }
}

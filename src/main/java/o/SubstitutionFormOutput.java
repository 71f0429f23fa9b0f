/*
 * Immutable holder for the six optional parts of a substitution form result: effective date, guide
 * type, owner, address, plate number and vehicle. toString, equals and hashCode each cover all six
 * fields, and any field may be null.
 */
package o;

import it.prima.secret.SecretString;
import j$.time.LocalDateTime;

public final class SubstitutionFormOutput {
    public final LocalDateTime changeEffectiveDate;
    public final GuideType changeGuideType;
    public final OwnerChange changeOwner;
    public final AddressChange changeAddress;
    public final SecretString changePlateNumber;
    public final VehicleChange changeVehicle;

    public SubstitutionFormOutput(LocalDateTime changeEffectiveDate, GuideType changeGuideType, OwnerChange changeOwner, AddressChange changeAddress, SecretString changePlateNumber, VehicleChange changeVehicle) {
        super();
        this.changeEffectiveDate = changeEffectiveDate;
        this.changeGuideType = changeGuideType;
        this.changeOwner = changeOwner;
        this.changeAddress = changeAddress;
        this.changePlateNumber = changePlateNumber;
        this.changeVehicle = changeVehicle;
    }

    @Override
    public final String toString() {
        // changePlateNumber is rendered through its own toString, whatever SecretString prints for
        // it.
        return "SubstitutionFormOutput(changeEffectiveDate=" + this.changeEffectiveDate + ", changeGuideType=" + this.changeGuideType + ", changeOwner=" + this.changeOwner + ", changeAddress=" + this.changeAddress + ", changePlateNumber=" + this.changePlateNumber + ", changeVehicle=" + this.changeVehicle + ')';
    }

    @Override
    public final int hashCode() {
        // The hash is the usual base-31 polynomial over the six fields in declaration order, with
        // null fields counting as 0. It works out to date·31^5 + guide·31^4 + owner·31^3 +
        // address·31^2 + plate·31 + vehicle, so an instance with every field null hashes to 0.
        int result;
        if (this.changeEffectiveDate == null) {
            result = 0;
        } else {
            result = this.changeEffectiveDate.hashCode();
        }

        // Despite its name, this variable only holds the multiplier 31.
        int guideType = 31;
        result = (result * guideType + (this.changeGuideType == null ? 0 : this.changeGuideType.hashCode())) * guideType;
        int hashCode = this.changeOwner == null ? 0 : this.changeOwner.hashCode();
        result = (((result + hashCode) * guideType + (this.changeAddress == null ? 0 : this.changeAddress.hashCode())) * guideType + (this.changePlateNumber == null ? 0 : this.changePlateNumber.hashCode())) * guideType + (this.changeVehicle == null ? 0 : this.changeVehicle.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SubstitutionFormOutput)) {
            return false;
        }

        if (!Checks.areEqual(this.changeEffectiveDate, ((SubstitutionFormOutput) other).changeEffectiveDate)) {
            return false;
        }

        // The guide type is compared by reference rather than through Checks.areEqual. Equal
        // objects therefore share the same guide type instance, which keeps hashCode consistent
        // for them.
        if (this.changeGuideType != ((SubstitutionFormOutput) other).changeGuideType) {
            return false;
        }

        if (!Checks.areEqual(this.changeOwner, ((SubstitutionFormOutput) other).changeOwner)) {
            return false;
        }

        if (!Checks.areEqual(this.changeAddress, ((SubstitutionFormOutput) other).changeAddress)) {
            return false;
        }

        if (!Checks.areEqual(this.changePlateNumber, ((SubstitutionFormOutput) other).changePlateNumber)) {
            return false;
        }

        if (!Checks.areEqual(this.changeVehicle, ((SubstitutionFormOutput) other).changeVehicle)) {
            return false;
        }

        return true;
    }
}

/*
 * Declares a validator that maps a basic-info ViewState to a V3ca typed by ViewState and
 * ValidData. It also defines ValidData, an immutable value of plate number, birth date and claim
 * date with field-wise equality, hashing and string form.
 */
package o;

import it.prima.feature.claims.form.ui.steps.basicinfo.ViewState;
import it.prima.secret.SecretString;
import j$.time.LocalDate;

public interface BasicInfoValidator {
    /**
     * Declared to throw Throwable, so callers must handle checked failures as well as read the
     * returned value.
     */
    V3ca<ViewState, ValidData> validate(ViewState viewState) throws Throwable;

    public static final class ValidData {
        final SecretString plateNumber;
        final LocalDate birthDate;
        final LocalDate claimDate;

        public ValidData(SecretString secretString, LocalDate birthDate, LocalDate claimDate) {
            // Each argument goes through getGroupOfPlatformPermission.extraCallback in field order
            // before any field is assigned.
            getGroupOfPlatformPermission.extraCallback(secretString, "");
            getGroupOfPlatformPermission.extraCallback(birthDate, "");
            getGroupOfPlatformPermission.extraCallback(claimDate, "");
            this.plateNumber = secretString;
            this.birthDate = birthDate;
            this.claimDate = claimDate;
        }

        @Override
        public final int hashCode() {
            // Uses the usual 31-multiplier hash. For field hashes 1, 2 and 3 it gives
            // (1*31+2)*31+3 = 1026; int overflow simply wraps.
            return (((this.plateNumber.hashCode() * 31) + this.birthDate.hashCode()) * 31) + this.claimDate.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ValidData)) {
                return false;
            }
            ValidData validData = (ValidData) other;
            // Fields are compared in the same order hashCode reads them, and the first mismatch
            // returns false.
            if (!getGroupOfPlatformPermission.onActivityResized(this.plateNumber, validData.plateNumber)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.birthDate, validData.birthDate)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.claimDate, validData.claimDate);
        }

        @Override
        public final String toString() {
            SecretString secretString = this.plateNumber;
            LocalDate localDate = this.birthDate;
            LocalDate localDate2 = this.claimDate;
            StringBuilder sb = new StringBuilder();
            sb.append("ValidData(plateNumber=");
            // The plate number is appended through its own toString, so what appears here depends
            // on SecretString, not on this method.
            sb.append(secretString);
            sb.append(", birthDate=");
            sb.append(localDate);
            sb.append(", claimDate=");
            sb.append(localDate2);
            sb.append(")");
            return sb.toString();
        }
    }
}

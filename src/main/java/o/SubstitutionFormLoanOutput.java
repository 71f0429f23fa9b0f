/*
 * Immutable value that pairs a company name with a LocalDate expiration date and compares by
 * value. The constructor rejects null for either argument, so equals, hashCode and toString can
 * use both fields without guards. equals and hashCode read the same two fields, so any two equal
 * instances also hash alike.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SubstitutionFormLoanOutput {
    public final String companyName;
    public final java.time.LocalDate expirationDate;

    /**
     * Both arguments are checked for null before they are stored.
     */
    public SubstitutionFormLoanOutput(String companyName, java.time.LocalDate expirationDate) {
        Intrinsics.checkNotNullParameter(companyName, "");
        Intrinsics.checkNotNullParameter(expirationDate, "");
        this.companyName = companyName;
        this.expirationDate = expirationDate;
    }

    @Override
    public final String toString() {
        String companyName = this.companyName;
        java.time.LocalDate expirationDate = this.expirationDate;
        // Keep the listed fields matching the constructor.
        StringBuilder sb = new StringBuilder("SubstitutionFormLoanOutput(companyName=");
        sb.append(companyName);
        sb.append(", expirationDate=");
        sb.append(expirationDate);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as name * 31 + date. For example, a name hash of 2 and a date
        // hash of 5 give 2 * 31 + 5 = 67.
        return (this.companyName.hashCode() * 31) + this.expirationDate.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubstitutionFormLoanOutput)) {
            return false;
        }
        SubstitutionFormLoanOutput other = (SubstitutionFormLoanOutput) obj;
        // Intrinsics.areEqual compares with equals, so two distinct LocalDate objects for the same
        // day still match.
        if (!Intrinsics.areEqual(this.companyName, other.companyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expirationDate, other.expirationDate)) {
            return false;
        }
        return true;
    }
}

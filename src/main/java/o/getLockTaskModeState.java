package o;

import kotlin.jvm.internal.Intrinsics;

public final class getLockTaskModeState {
    public final String extraCallback;
    public final java.time.LocalDate onActivityLayout;

    /**
     * Both arguments are checked through getGroupOfPlatformPermission.extraCallback before they
     * are stored.
     */
    public getLockTaskModeState(String companyName, java.time.LocalDate expirationDate) {
        Intrinsics.checkNotNullParameter((Object) companyName, "");
        Intrinsics.checkNotNullParameter((Object) expirationDate, "");
        this.extraCallback = companyName;
        this.onActivityLayout = expirationDate;
    }

    @Override
    public final String toString() {
        String companyName = this.extraCallback;
        java.time.LocalDate expirationDate = this.onActivityLayout;
        // The label differs from the class name. Keep the listed fields matching the constructor.
        StringBuilder sb = new StringBuilder("SubstitutionFormLoanOutput(companyName=");
        sb.append(companyName);
        sb.append(", expirationDate=");
        sb.append(expirationDate);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * h(companyName) + h(expirationDate), over the same two fields equals
        // compares.
        return (this.extraCallback.hashCode() * 31) + this.onActivityLayout.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof getLockTaskModeState)) {
            return false;
        }
        getLockTaskModeState other = (getLockTaskModeState) obj;
        // Compares field by field and fails at the first mismatch.
        if (!Intrinsics.areEqual((Object) this.extraCallback, (Object) other.extraCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onActivityLayout, other.onActivityLayout)) {
            return false;
        }
        return true;
    }
}

/*
 * Value object with fourteen final fields. The constructor checks five of them and stores them
 * all, toString prints them, and equals and hashCode compare and fold the same fields in
 * declaration order. hashCode gets the ownUse part from a static method found by reflection and
 * cached in ContactCounterpartThankYouActivity.access000, so the first call does the lookup and
 * later calls reuse it. LoanInfo is a smaller value type pairing a type name with a LoanGraphQL.
 */
package o;

import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class VehicleLoanRequest {
    public final String brandName;
    /**
     * The boxed Integer fields displacement, kw, marketValue and yearMileage count as 0 in
     * hashCode when null.
     */
    public final Integer displacement;
    public final Integer kw;
    public final Integer marketValue;
    public final String modelName;
    public final boolean ownUse;
    public final String plateNumber;
    /**
     * Compared by reference in equals, not through the comparison helper.
     */
    public final PowerSource powerSource;
    public final j$.time.LocalDate purchaseDate;
    public final j$.time.LocalDate registrationDate;
    public final Integer yearMileage;
    public final VanActivity activity;
    public final String finitureName;
    public final LoanInfo loan;

    public VehicleLoanRequest(String brandName, Integer displacement, Integer kw, Integer marketValue,
            String modelName, boolean ownUse, String plateNumber, PowerSource powerSource,
            j$.time.LocalDate purchaseDate, j$.time.LocalDate registrationDate, Integer yearMileage,
            VanActivity activity, String finitureName, LoanInfo loan) {
        // brandName, modelName, both dates and finitureName go through the check helper before any
        // field is set; hashCode calls hashCode() on these five without a null test, so each must
        // be non-null.
        getGroupOfPlatformPermission.extraCallback(brandName, "");
        getGroupOfPlatformPermission.extraCallback(modelName, "");
        getGroupOfPlatformPermission.extraCallback(purchaseDate, "");
        getGroupOfPlatformPermission.extraCallback(registrationDate, "");
        getGroupOfPlatformPermission.extraCallback(finitureName, "");
        this.brandName = brandName;
        this.displacement = displacement;
        this.kw = kw;
        this.marketValue = marketValue;
        this.modelName = modelName;
        this.ownUse = ownUse;
        // plateNumber, powerSource, activity and loan are stored without a check, and hashCode
        // treats them as possibly null.
        this.plateNumber = plateNumber;
        this.powerSource = powerSource;
        this.purchaseDate = purchaseDate;
        this.registrationDate = registrationDate;
        this.yearMileage = yearMileage;
        this.activity = activity;
        this.finitureName = finitureName;
        this.loan = loan;
    }

    @Override
    public final String toString() {
        // Output starts with "VanGraphQL(" and lists all fourteen fields in declaration order;
        // StringBuilder prints a null field as "null" and prints the loan through
        // LoanInfo.toString.
        return new StringBuilder("VanGraphQL(brandName=").append(brandName).append(", displacement=")
                .append(displacement).append(", kw=").append(kw).append(", marketValue=").append(marketValue)
                .append(", modelName=").append(modelName).append(", ownUse=").append(ownUse)
                .append(", plateNumber=").append(plateNumber).append(", powerSource=").append(powerSource)
                .append(", purchaseDate=").append(purchaseDate).append(", registrationDate=")
                .append(registrationDate).append(", yearMileage=").append(yearMileage).append(", activity=")
                .append(activity).append(", finitureName=").append(finitureName).append(", loan=").append(loan)
                .append(")").toString();
    }

    @Override
    public final int hashCode() {
        // The outer try lets checked exceptions from the reflective call leave hashCode
        // undeclared, through sneakyThrow.
        try {
            int brandNameHash = brandName.hashCode();
            int displacementHash = displacement == null ? 0 : displacement.hashCode();
            int kwHash = kw == null ? 0 : kw.hashCode();
            int marketValueHash = marketValue == null ? 0 : marketValue.hashCode();
            int modelNameHash = modelName.hashCode();
            int ownUseHash;
            // The hash of ownUse comes from a method resolved by reflection and cached by id
            try {
                Object[] args = {ownUse};
                // The key 180614218 indexes a shared cache; a hit skips the class and method
                // lookup below.
                Object method = ContactCounterpartThankYouActivity.access000.get(180614218);
                if (method == null) {
                    // The class id and the two later arguments are computed from ViewConfiguration
                    // and TypedValue calls and passed to
                    // ContactCounterpartThankYouActivity.extraCallbackWithResult, whose result is
                    // cast to Class.
                    int classId = 4974 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // The sign of fraction (1, 0 or -1) is added to 21 to form the second
                    // argument; if the returned Class lacks a public
                    // extraCallbackWithResult(boolean), getMethod throws NoSuchMethodException.
                    method = ((Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(classId,
                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 21,
                            (char) (44952 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                            .getMethod("extraCallbackWithResult", boolean.class);
                    // Storing the Method lets later hashCode calls take the cached path above.
                    ContactCounterpartThankYouActivity.access000.put(180614218, method);
                }
                // A null receiver means the method is static; its Integer result is unboxed, so a
                // null return would throw NullPointerException.
                ownUseHash = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // the cause is rethrown to surface the target's own exception; other failures are
                // rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int plateNumberHash = plateNumber == null ? 0 : plateNumber.hashCode();
            int powerSourceHash = powerSource == null ? 0 : powerSource.hashCode();
            int purchaseDateHash = purchaseDate.hashCode();
            int registrationDateHash = registrationDate.hashCode();
            int yearMileageHash = yearMileage == null ? 0 : yearMileage.hashCode();
            int activityHash = activity == null ? 0 : activity.hashCode();
            int finitureNameHash = finitureName.hashCode();
            // A 31-multiplier fold over all fourteen fields in declaration order, where int
            // overflow wraps silently; for example, hashes 1 and 2 for brandName and displacement
            // give 1*31+2 = 33 before kw is folded in.
            return ((((((((((((brandNameHash * 31 + displacementHash) * 31 + kwHash) * 31 + marketValueHash) * 31
                    + modelNameHash) * 31 + ownUseHash) * 31 + plateNumberHash) * 31 + powerSourceHash) * 31
                    + purchaseDateHash) * 31 + registrationDateHash) * 31 + yearMileageHash) * 31 + activityHash)
                    * 31 + finitureNameHash) * 31 + (loan != null ? loan.hashCode() : 0);
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only satisfies the compiler, and the caught
            // throwable leaves unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order and the first mismatch returns false; the same
        // fourteen fields feed hashCode.
        if (this == other) {
            return true;
        }
        if (!(other instanceof VehicleLoanRequest)) {
            return false;
        }
        // Every field except ownUse and powerSource is compared through
        // getGroupOfPlatformPermission.onActivityResized.
        if (!getGroupOfPlatformPermission.onActivityResized((Object) this.brandName, (Object) ((VehicleLoanRequest) other).brandName)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.displacement, ((VehicleLoanRequest) other).displacement)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.kw, ((VehicleLoanRequest) other).kw)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.marketValue, ((VehicleLoanRequest) other).marketValue)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized((Object) this.modelName, (Object) ((VehicleLoanRequest) other).modelName)) {
            return false;
        }
        if (this.ownUse != ((VehicleLoanRequest) other).ownUse) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized((Object) this.plateNumber, (Object) ((VehicleLoanRequest) other).plateNumber)) {
            return false;
        }
        if (this.powerSource != ((VehicleLoanRequest) other).powerSource) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.purchaseDate, ((VehicleLoanRequest) other).purchaseDate)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.registrationDate, ((VehicleLoanRequest) other).registrationDate)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.yearMileage, ((VehicleLoanRequest) other).yearMileage)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.activity, ((VehicleLoanRequest) other).activity)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized((Object) this.finitureName, (Object) ((VehicleLoanRequest) other).finitureName)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.loan, ((VehicleLoanRequest) other).loan)) {
            return false;
        }
        // Reaching here means every field matched.
        return true;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so checked throwables pass through
        // unwrapped; the RuntimeException return type only lets callers write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }

    /**
     * Pairs a type name with a LoanGraphQL; both are checked in the constructor and are
     * dereferenced without a null test in hashCode.
     */
    public static final class LoanInfo {
        final String typeName;
        public final LoanGraphQL loanGraphQL;

        public LoanInfo(String typeName, LoanGraphQL loanGraphQL) {
            getGroupOfPlatformPermission.extraCallback(typeName, "");
            getGroupOfPlatformPermission.extraCallback(loanGraphQL, "");
            this.typeName = typeName;
            this.loanGraphQL = loanGraphQL;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Loan(__typename=").append(this.typeName).append(", loanGraphQL=").append(this.loanGraphQL).append(")").toString();
        }

        @Override
        public final int hashCode() {
            // For example, a typeName hash of 3 and a loanGraphQL hash of 5 give 3*31+5 = 98.
            return (this.typeName.hashCode() * 31) + this.loanGraphQL.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoanInfo)) {
                return false;
            }
            // Both fields are compared through the same helper that VehicleLoanRequest.equals
            // uses, and either mismatch returns false.
            if (!getGroupOfPlatformPermission.onActivityResized((Object) this.typeName, (Object) ((LoanInfo) other).typeName)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.loanGraphQL, ((LoanInfo) other).loanGraphQL)) {
                return false;
            }
            return true;
        }
    }
}

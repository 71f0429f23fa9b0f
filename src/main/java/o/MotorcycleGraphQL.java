/*
 * Immutable value object describing a motorcycle, with a nested Loan wrapper and hand-written
 * toString, hashCode and equals over every field. The constructor rejects null for brandName,
 * modelName, both dates, subtype and finitureName; the remaining references may be null, count as
 * 0 in hashCode and are compared null-safely in equals. hashCode folds the fields in declaration
 * order with the factor 31, but takes the ownUse contribution from a static method found by
 * reflection and kept in a shared cache. equals and hashCode agree only while that method returns
 * the same value for equal booleans.
 */
package o;

import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class MotorcycleGraphQL {
    public final String brandName;
    public final Integer displacement;
    public final Integer kw;
    public final Integer marketValue;
    public final String modelName;
    public final boolean ownUse;
    public final String plateNumber;
    public final PowerSource powerSource;
    public final j$.time.LocalDate purchaseDate;
    public final j$.time.LocalDate registrationDate;
    public final Integer yearMileage;
    public final Subtype subtype;
    public final String finitureName;
    public final Loan loan;

    /**
     * Pairs a type name with the LoanGraphQL payload; both parts are required and both take part
     * in toString, hashCode and equals.
     */
    public static final class Loan {
        final String typename;
        public final LoanGraphQL loanGraphQL;

        public Loan(String typename, LoanGraphQL loanGraphQL) {
            Checks.requireNonNull(typename, "");
            Checks.requireNonNull(loanGraphQL, "");
            this.typename = typename;
            this.loanGraphQL = loanGraphQL;
        }

        @Override
        public final String toString() {
            String typename = this.typename;
            LoanGraphQL loanGraphQL = this.loanGraphQL;
            return new StringBuilder("Loan(__typename=").append(typename).append(", loanGraphQL=").append(loanGraphQL).append(')').toString();
        }

        @Override
        public final int hashCode() {
            // For example, a typename hash of 5 and a payload hash of 2 give 5*31+2 = 157; neither
            // field can be null because the constructor checked both.
            return (this.typename.hashCode() * 31) + this.loanGraphQL.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Loan)) {
                return false;
            }
            Loan loan = (Loan) other;
            if (!Checks.equal((Object) this.typename, (Object) loan.typename)) {
                return false;
            }
            if (!Checks.equal(this.loanGraphQL, loan.loanGraphQL)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Only six parameters are checked; the Integer fields, plateNumber, powerSource and loan may
     * be null, and hashCode and equals handle that.
     */
    public MotorcycleGraphQL(String brandName, Integer displacement, Integer kw, Integer marketValue, String modelName, boolean ownUse, String plateNumber, PowerSource powerSource, j$.time.LocalDate purchaseDate, j$.time.LocalDate registrationDate, Integer yearMileage, Subtype subtype, String finitureName, Loan loan) {
        Checks.requireNonNull(brandName, "");
        Checks.requireNonNull(modelName, "");
        Checks.requireNonNull(purchaseDate, "");
        Checks.requireNonNull(registrationDate, "");
        Checks.requireNonNull(subtype, "");
        Checks.requireNonNull(finitureName, "");
        this.brandName = brandName;
        this.displacement = displacement;
        this.kw = kw;
        this.marketValue = marketValue;
        this.modelName = modelName;
        this.ownUse = ownUse;
        this.plateNumber = plateNumber;
        this.powerSource = powerSource;
        this.purchaseDate = purchaseDate;
        this.registrationDate = registrationDate;
        this.yearMileage = yearMileage;
        this.subtype = subtype;
        this.finitureName = finitureName;
        this.loan = loan;
    }

    @Override
    public final String toString() {
        String brandName = this.brandName;
        Integer num = this.displacement;
        Integer num2 = this.kw;
        Integer num3 = this.marketValue;
        String str = this.modelName;
        boolean z = this.ownUse;
        String str2 = this.plateNumber;
        PowerSource powerSource = this.powerSource;
        j$.time.LocalDate localDate = this.purchaseDate;
        j$.time.LocalDate localDate2 = this.registrationDate;
        Integer num4 = this.yearMileage;
        Subtype subtype = this.subtype;
        String str3 = this.finitureName;
        Loan loan = this.loan;
        // Output follows a data-class layout, e.g. "MotorcycleGraphQL(brandName=X,
        // displacement=null, ...)", with null fields printed as "null".
        StringBuilder sb = new StringBuilder("MotorcycleGraphQL(brandName=");
        sb.append(brandName);
        sb.append(", displacement=");
        sb.append(num);
        sb.append(", kw=");
        sb.append(num2);
        sb.append(", marketValue=");
        sb.append(num3);
        sb.append(", modelName=");
        sb.append(str);
        sb.append(", ownUse=");
        sb.append(z);
        sb.append(", plateNumber=");
        sb.append(str2);
        sb.append(", powerSource=");
        sb.append(powerSource);
        sb.append(", purchaseDate=");
        sb.append(localDate);
        sb.append(", registrationDate=");
        sb.append(localDate2);
        sb.append(", yearMileage=");
        sb.append(num4);
        sb.append(", subtype=");
        sb.append(subtype);
        sb.append(", finitureName=");
        sb.append(str3);
        sb.append(", loan=");
        sb.append(loan);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // The whole body is wrapped so that any checked exception from the reflective lookup or
        // invocation leaves through sneakyThrow without a throws clause.
        try {
            int hashCode = this.brandName.hashCode();
            Integer num = this.displacement;
            // i holds the loan's hash and stays 0 when loan is null.
            int i = 0;
            int hashCode2 = num == null ? 0 : num.hashCode();
            Integer num2 = this.kw;
            int hashCode3 = num2 == null ? 0 : num2.hashCode();
            Integer num3 = this.marketValue;
            int hashCode4 = num3 == null ? 0 : num3.hashCode();
            int hashCode5 = this.modelName.hashCode();
            boolean z = this.ownUse;
            int ownUseHash;
            // the boolean's hash is obtained through a reflectively resolved, cached method
            try {
                Object[] args = {z};
                // The method is resolved once and cached under a fixed key in a map shared with
                // ContactCounterpartThankYouActivity, so later calls skip the lookup.
                Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                if (method == null) {
                    // The three arguments to resolveClass are computed from framework calls at run
                    // time; the returned class is then asked for its
                    // extraCallbackWithResult(boolean) method.
                    int classKey = 4974 - (ViewConfiguration.getEdgeSlop() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class) ContactCounterpartThankYouActivity.resolveClass(classKey,
                            22 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            (char) (ExpandableListView.getPackedPositionGroup(0L) + 44952)))
                            .getMethod("extraCallbackWithResult", boolean.class);
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                }
                // The null receiver means the method must be static; its Integer result is unboxed
                // into the hash.
                ownUseHash = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the target's own exception in InvocationTargetException, so
                // rethrowing the cause surfaces the real failure; a throwable with no cause is
                // rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String str = this.plateNumber;
            int hashCode6 = str == null ? 0 : str.hashCode();
            PowerSource powerSource = this.powerSource;
            int hashCode7 = powerSource == null ? 0 : powerSource.hashCode();
            int hashCode8 = this.purchaseDate.hashCode();
            int hashCode9 = this.registrationDate.hashCode();
            Integer num4 = this.yearMileage;
            int hashCode10 = num4 == null ? 0 : num4.hashCode();
            int hashCode11 = this.subtype.hashCode();
            int hashCode12 = this.finitureName.hashCode();
            Loan loan = this.loan;
            if (loan != null) {
                i = loan.hashCode();
            }
            // For field hashes h1 through h14 the result is ((h1*31+h2)*31+h3)... with int
            // overflow wrapping silently; reordering or adding a field changes every hash.
            return (((((((((((((((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + ownUseHash) * 31) + hashCode6) * 31) + hashCode7) * 31) + hashCode8) * 31) + hashCode9) * 31) + hashCode10) * 31) + hashCode11) * 31) + hashCode12) * 31) + i;
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged; the call never returns, and throw only
            // satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof here means exactly the same type, which keeps equals
        // symmetric.
        if (!(other instanceof MotorcycleGraphQL)) {
            return false;
        }
        MotorcycleGraphQL motorcycleGraphQL = (MotorcycleGraphQL) other;
        if (!Checks.equal((Object) this.brandName, (Object) motorcycleGraphQL.brandName)) {
            return false;
        }
        if (!Checks.equal(this.displacement, motorcycleGraphQL.displacement)) {
            return false;
        }
        if (!Checks.equal(this.kw, motorcycleGraphQL.kw)) {
            return false;
        }
        if (!Checks.equal(this.marketValue, motorcycleGraphQL.marketValue)) {
            return false;
        }
        if (!Checks.equal((Object) this.modelName, (Object) motorcycleGraphQL.modelName)) {
            return false;
        }
        // The boolean is compared directly here, although hashCode obtains its contribution
        // reflectively.
        if (this.ownUse != motorcycleGraphQL.ownUse) {
            return false;
        }
        if (!Checks.equal((Object) this.plateNumber, (Object) motorcycleGraphQL.plateNumber)) {
            return false;
        }
        // powerSource and subtype are compared by reference, which also holds when both are null.
        if (this.powerSource != motorcycleGraphQL.powerSource) {
            return false;
        }
        if (!Checks.equal(this.purchaseDate, motorcycleGraphQL.purchaseDate)) {
            return false;
        }
        if (!Checks.equal(this.registrationDate, motorcycleGraphQL.registrationDate)) {
            return false;
        }
        if (!Checks.equal(this.yearMileage, motorcycleGraphQL.yearMileage)) {
            return false;
        }
        if (this.subtype != motorcycleGraphQL.subtype) {
            return false;
        }
        if (!Checks.equal((Object) this.finitureName, (Object) motorcycleGraphQL.finitureName)) {
            return false;
        }
        if (!Checks.equal(this.loan, motorcycleGraphQL.loan)) {
            return false;
        }
        return true;
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown unchanged while
     * callers need not declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Immutable value type describing a car, with optional nested loan data, whose equals, hashCode
 * and toString cover all thirteen fields. The constructor null-checks five required fields: brand,
 * model, both dates and finiture name. Every other reference field is hashed as 0 when null.
 * hashCode folds the fields with the usual multiply-by-31 scheme, except that the boolean ownUse
 * contributes a value from a reflectively resolved helper method cached under a numeric key. Loan
 * pairs a type name with the loan payload and follows the same value semantics.
 */
package o;

import android.text.TextUtils;

import java.lang.reflect.Method;

public final class CarGraphQL {
    public final String brandName;
    public final Integer displacement;
    public final Integer kw;
    public final Integer marketValue;
    public final String modelName;
    /**
     * Primitive, so equals compares it with != and it can never be null.
     */
    public final boolean ownUse;
    public final String plateNumber;
    /**
     * equals compares this by reference rather than through Checks.areEqual.
     */
    public final PowerSource powerSource;
    public final j$.time.LocalDate purchaseDate;
    public final j$.time.LocalDate registrationDate;
    public final Integer yearMileage;
    public final String finitureName;
    /**
     * Optional; a null loan adds 0 as the final term of hashCode.
     */
    public final Loan loan;

    /**
     * Only brandName, modelName, the two dates and finitureName are null-checked; the integers,
     * plateNumber, powerSource and loan may be null.
     */
    public CarGraphQL(String brandName, Integer displacement, Integer kw, Integer marketValue, String modelName, boolean ownUse, String plateNumber, PowerSource powerSource, j$.time.LocalDate purchaseDate, j$.time.LocalDate registrationDate, Integer yearMileage, String finitureName, Loan loan) {
        Checks.checkNotNullParameter(brandName, "");
        Checks.checkNotNullParameter(modelName, "");
        Checks.checkNotNullParameter(purchaseDate, "");
        Checks.checkNotNullParameter(registrationDate, "");
        Checks.checkNotNullParameter(finitureName, "");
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
        this.finitureName = finitureName;
        this.loan = loan;
    }

    @Override
    public final String toString() {
        String brandName = this.brandName;
        Integer displacement = this.displacement;
        Integer kw = this.kw;
        Integer marketValue = this.marketValue;
        String modelName = this.modelName;
        boolean ownUse = this.ownUse;
        String plateNumber = this.plateNumber;
        PowerSource powerSource = this.powerSource;
        j$.time.LocalDate purchaseDate = this.purchaseDate;
        j$.time.LocalDate registrationDate = this.registrationDate;
        Integer yearMileage = this.yearMileage;
        String finitureName = this.finitureName;
        Loan loan = this.loan;
        // Null fields appear as the text null through string concatenation.
        return "CarGraphQL(brandName=" + brandName + ", displacement=" + displacement + ", kw=" + kw + ", marketValue=" + marketValue + ", modelName=" + modelName + ", ownUse=" + ownUse + ", plateNumber=" + plateNumber + ", powerSource=" + powerSource + ", purchaseDate=" + purchaseDate + ", registrationDate=" + registrationDate + ", yearMileage=" + yearMileage + ", finitureName=" + finitureName + ", loan=" + loan + ")";
    }

    @Override
    public final int hashCode() {
        try {
            int ownUseHash;
            // the hash of ownUse comes from a helper that is resolved and cached reflectively
            try {
                Object[] args = {this.ownUse};
                // The shared map caches the resolved method under a fixed key, so the resolve and
                // getMethod steps run only on a cache miss.
                Object method = ClassResolver.methodCache.get(180614218);
                if (method == null) {
                    // The class comes from computed arguments, and the method looked up is one
                    // taking a single boolean parameter.
                    method = ((Class) ClassResolver.resolve(TextUtils.indexOf("", "") + 4974, TextUtils.getTrimmedLength("") + 21, (char) (TextUtils.indexOf("", "", 0) + 44952))).getMethod("extraCallbackWithResult", boolean.class);
                    ClassResolver.methodCache.put(180614218, method);
                }
                // Invoked with a null receiver, so the helper is a static method; its boxed result
                // is unboxed to int.
                ownUseHash = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the helper in an
                // InvocationTargetException, so the cause is rethrown in its place; failures
                // without a cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Example of the fold: with brand hash h and a null displacement, the running value is
            // h*31+0, and each later field is added after another multiplication by 31; int
            // overflow simply wraps.
            int hashCode = (((((((((((this.brandName.hashCode() * 31 + (this.displacement == null ? 0 : this.displacement.hashCode())) * 31 + (this.kw == null ? 0 : this.kw.hashCode())) * 31 + (this.marketValue == null ? 0 : this.marketValue.hashCode())) * 31 + this.modelName.hashCode()) * 31 + ownUseHash) * 31 + (this.plateNumber == null ? 0 : this.plateNumber.hashCode())) * 31 + (this.powerSource == null ? 0 : this.powerSource.hashCode())) * 31 + this.purchaseDate.hashCode()) * 31 + this.registrationDate.hashCode()) * 31 + (this.yearMileage == null ? 0 : this.yearMileage.hashCode())) * 31 + this.finitureName.hashCode()) * 31;
            Loan loan = this.loan;
            return hashCode + (loan == null ? 0 : loan.hashCode());
        } catch (Throwable undeclared) {
            // Lets checked throwables from the reflective path leave hashCode, which declares
            // none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarGraphQL)) {
            return false;
        }
        CarGraphQL carGraphQL = (CarGraphQL) obj;
        // Fields are compared in declaration order and the first mismatch short-circuits; ownUse
        // and powerSource use direct comparison, and the rest go through Checks.areEqual.
        if (!Checks.areEqual((Object) this.brandName, (Object) carGraphQL.brandName) || !Checks.areEqual((Object) this.displacement, (Object) carGraphQL.displacement) || !Checks.areEqual((Object) this.kw, (Object) carGraphQL.kw) || !Checks.areEqual((Object) this.marketValue, (Object) carGraphQL.marketValue) || !Checks.areEqual((Object) this.modelName, (Object) carGraphQL.modelName) || this.ownUse != carGraphQL.ownUse || !Checks.areEqual((Object) this.plateNumber, (Object) carGraphQL.plateNumber) || this.powerSource != carGraphQL.powerSource || !Checks.areEqual((Object) this.purchaseDate, (Object) carGraphQL.purchaseDate) || !Checks.areEqual((Object) this.registrationDate, (Object) carGraphQL.registrationDate) || !Checks.areEqual((Object) this.yearMileage, (Object) carGraphQL.yearMileage) || !Checks.areEqual((Object) this.finitureName, (Object) carGraphQL.finitureName) || !Checks.areEqual((Object) this.loan, (Object) carGraphQL.loan)) {
            return false;
        }
        return true;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged and no
        // RuntimeException is ever returned; callers write throw rethrow(...) only to satisfy flow
        // analysis.
        throw (T) thrown;
    }

    /**
     * Both members are required by the constructor, so hashCode and toString use them without null
     * checks.
     */
    public static final class Loan {
        final String typename;
        public final LoanGraphQL loanGraphQL;

        public Loan(String typename, LoanGraphQL loanGraphQL) {
            Checks.checkNotNullParameter(typename, "");
            Checks.checkNotNullParameter(loanGraphQL, "");
            this.typename = typename;
            this.loanGraphQL = loanGraphQL;
        }

        @Override
        public final String toString() {
            String typename = this.typename;
            LoanGraphQL loanGraphQL = this.loanGraphQL;
            return "Loan(__typename=" + typename + ", loanGraphQL=" + loanGraphQL + ")";
        }

        @Override
        public final int hashCode() {
            // Example: a typename hash of 7 and a payload hash of 3 give 7*31+3 = 220.
            return (this.typename.hashCode() * 31) + this.loanGraphQL.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loan)) {
                return false;
            }
            Loan loan = (Loan) obj;
            if (!Checks.areEqual((Object) this.typename, (Object) loan.typename) || !Checks.areEqual((Object) this.loanGraphQL, (Object) loan.loanGraphQL)) {
                return false;
            }
            return true;
        }
    }
}

/*
 * Immutable value object for one insurance quote: id, validity dates, the people involved, risk
 * and vehicle data, contact details, installment prices and substitution reasons. The constructor
 * passes the mandatory fields to Checks.checkNotNull and stores all nineteen values as given,
 * while contractor, driver, mobilePhone and aim go unchecked. toString, hashCode and equals each
 * walk the fields in declaration order. hashCode sends the two boolean fields through a static
 * method that is found by reflection and kept in a shared cache, and rethrows any failure
 * unchecked, while equals compares those booleans directly. Five nested wrappers each pair a
 * GraphQL type-name string with one data object.
 */
package o;

import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

public final class QuoteGraphQL {
    public final String id;
    public final j$.time.ZonedDateTime effectiveDate;
    public final j$.time.ZonedDateTime expirationDate;
    /**
     * Nullable: it skips the constructor check, and hashCode hashes null as 0.
     */
    public final Contractor contractor;
    public final Owner owner;
    public final Driver driver;
    public final int toRiskCategory;
    public final RiskType riskType;
    public final int insuredYears;
    public final int totalNumberOfClaims;
    public final GuideType guideType;
    public final String mobilePhone;
    public final String email;
    public final boolean contractorIsOwner;
    /**
     * Required, unlike aim and the other nullable fields.
     */
    public final Vehicle vehicle;
    public final Aim aim;
    /**
     * Stored by reference, so later changes the caller makes to this list alter hashCode and
     * equals.
     */
    public final List<InstallmentPrice> installmentPrices;
    public final boolean canBeSaved;
    public final List<String> substitutionReasons;

    /**
     * Ten reference parameters go through Checks.checkNotNull; contractor, driver, mobilePhone and
     * aim skip it, and hashCode and equals allow them to be null.
     */
    public QuoteGraphQL(String id, j$.time.ZonedDateTime effectiveDate, j$.time.ZonedDateTime expirationDate, Contractor contractor, Owner owner, Driver driver, int toRiskCategory, RiskType riskType, int insuredYears, int totalNumberOfClaims, GuideType guideType, String mobilePhone, String email, boolean contractorIsOwner, Vehicle vehicle, Aim aim, List<InstallmentPrice> installmentPrices, boolean canBeSaved, List<String> substitutionReasons) {
        Checks.checkNotNull(id, "");
        Checks.checkNotNull(effectiveDate, "");
        Checks.checkNotNull(expirationDate, "");
        Checks.checkNotNull(owner, "");
        Checks.checkNotNull(riskType, "");
        Checks.checkNotNull(guideType, "");
        Checks.checkNotNull(email, "");
        Checks.checkNotNull(vehicle, "");
        Checks.checkNotNull(installmentPrices, "");
        Checks.checkNotNull(substitutionReasons, "");
        this.id = id;
        this.effectiveDate = effectiveDate;
        this.expirationDate = expirationDate;
        this.contractor = contractor;
        this.owner = owner;
        this.driver = driver;
        this.toRiskCategory = toRiskCategory;
        this.riskType = riskType;
        this.insuredYears = insuredYears;
        this.totalNumberOfClaims = totalNumberOfClaims;
        this.guideType = guideType;
        this.mobilePhone = mobilePhone;
        this.email = email;
        this.contractorIsOwner = contractorIsOwner;
        this.vehicle = vehicle;
        this.aim = aim;
        this.installmentPrices = installmentPrices;
        this.canBeSaved = canBeSaved;
        this.substitutionReasons = substitutionReasons;
    }

    @Override
    public final String toString() {
        String id = this.id;
        j$.time.ZonedDateTime effectiveDate = this.effectiveDate;
        j$.time.ZonedDateTime expirationDate = this.expirationDate;
        Contractor contractor = this.contractor;
        Owner owner = this.owner;
        Driver driver = this.driver;
        int toRiskCategory = this.toRiskCategory;
        RiskType riskType = this.riskType;
        int insuredYears = this.insuredYears;
        int totalNumberOfClaims = this.totalNumberOfClaims;
        GuideType guideType = this.guideType;
        String mobilePhone = this.mobilePhone;
        String email = this.email;
        boolean contractorIsOwner = this.contractorIsOwner;
        Vehicle vehicle = this.vehicle;
        Aim aim = this.aim;
        List<InstallmentPrice> installmentPrices = this.installmentPrices;
        boolean canBeSaved = this.canBeSaved;
        List<String> substitutionReasons = this.substitutionReasons;
        StringBuilder sb = new StringBuilder();
        sb.append("QuoteGraphQL(id=");
        sb.append(id);
        sb.append(", effectiveDate=");
        sb.append(effectiveDate);
        sb.append(", expirationDate=");
        sb.append(expirationDate);
        sb.append(", contractor=");
        sb.append(contractor);
        sb.append(", owner=");
        sb.append(owner);
        sb.append(", driver=");
        sb.append(driver);
        sb.append(", toRiskCategory=");
        sb.append(toRiskCategory);
        sb.append(", riskType=");
        sb.append(riskType);
        sb.append(", insuredYears=");
        sb.append(insuredYears);
        sb.append(", totalNumberOfClaims=");
        sb.append(totalNumberOfClaims);
        sb.append(", guideType=");
        sb.append(guideType);
        sb.append(", mobilePhone=");
        sb.append(mobilePhone);
        sb.append(", email=");
        sb.append(email);
        sb.append(", contractorIsOwner=");
        sb.append(contractorIsOwner);
        sb.append(", vehicle=");
        sb.append(vehicle);
        sb.append(", aim=");
        sb.append(aim);
        sb.append(", installmentPrices=");
        sb.append(installmentPrices);
        sb.append(", canBeSaved=");
        sb.append(canBeSaved);
        sb.append(", substitutionReasons=");
        sb.append(substitutionReasons);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // The outer try catches every throwable, including those rethrown at the end of the
        // labeled block, and hands each to sneakyThrow.
        try {
            int idHash = this.id.hashCode();
            int effectiveDateHash = this.effectiveDate.hashCode();
            int expirationDateHash = this.expirationDate.hashCode();
            Contractor contractor = this.contractor;
            // Nullable references contribute 0, the same as in the usual Objects.hashCode
            // convention.
            int contractorHash = contractor == null ? 0 : contractor.hashCode();
            int ownerHash = this.owner.hashCode();
            Driver driver = this.driver;
            int driverHash = driver == null ? 0 : driver.hashCode();
            int toRiskCategory = this.toRiskCategory;
            int riskTypeHash = this.riskType.hashCode();
            int insuredYears = this.insuredYears;
            int totalNumberOfClaims = this.totalNumberOfClaims;
            int guideTypeHash = this.guideType.hashCode();
            String mobilePhone = this.mobilePhone;
            int mobilePhoneHash;
            if (mobilePhone == null) {
                mobilePhoneHash = 0;
            } else {
                mobilePhoneHash = mobilePhone.hashCode();
            }
            int emailHash = this.email.hashCode();
            boolean contractorIsOwner = this.contractorIsOwner;
            // Receives whichever reflective step failed, so the code after the labeled block can
            // unwrap and rethrow it.
            Throwable failure;
            // Boolean fields are hashed by a static helper resolved via reflection; the Method is cached.
            reflection: {
                int contractorIsOwnerHash;
                try {
                    // The boolean is boxed into the argument array that Method.invoke requires.
                    Object[] args = {contractorIsOwner};
                    Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                    // The lookup runs only on a cache miss; later calls reuse the stored Method
                    // under the same key.
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // The class comes from resolveClass using three arguments computed at run
                        // time, and its public extraCallbackWithResult(boolean) method is looked
                        // up.
                        method = ((Class) ContactCounterpartThankYouActivity.resolveClass(4975
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                21 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (44952 - View.combineMeasuredStates(0, 0))))
                                .getMethod("extraCallbackWithResult", boolean.class);
                        ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                    }
                    // The null receiver means the method is invoked as static; the Integer result
                    // is unboxed, so a null return would throw here and be caught below.
                    contractorIsOwnerHash = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    // Leaving the labeled block skips the remaining hash work and jumps straight
                    // to the unwrap-and-rethrow code after it.
                    break reflection;
                }
                int vehicleHash = this.vehicle.hashCode();
                Aim aim = this.aim;
                // Same 31-fold chain as a generated hashCode; for example, idHash 1,
                // effectiveDateHash 2 and expirationDateHash 3 give 1*31+2 = 33, then 33*31+3 =
                // 1026. The trailing *31 readies the chain for canBeSavedHash.
                int partialHash = ((((((((((((((((idHash * 31 + effectiveDateHash) * 31 + expirationDateHash) * 31
                        + contractorHash) * 31 + ownerHash) * 31 + driverHash) * 31 + toRiskCategory) * 31
                        + riskTypeHash) * 31 + insuredYears) * 31 + totalNumberOfClaims) * 31 + guideTypeHash) * 31
                        + mobilePhoneHash) * 31 + emailHash) * 31 + contractorIsOwnerHash) * 31 + vehicleHash) * 31
                        + (aim != null ? aim.hashCode() : 0)) * 31
                        + this.installmentPrices.hashCode()) * 31;
                boolean canBeSaved = this.canBeSaved;
                int canBeSavedHash;
                try {
                    Object[] args = {canBeSaved};
                    // This uses the same cache key as the first lookup, so once that lookup has
                    // filled the cache, the resolve arguments below are never evaluated.
                    Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                    if (method == null) {
                        method = ((Class) ContactCounterpartThankYouActivity.resolveClass(4974
                                - View.resolveSizeAndState(0, 0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21,
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44952)))
                                .getMethod("extraCallbackWithResult", boolean.class);
                        ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                    }
                    // Same static invoke and unboxing as for contractorIsOwner; any failure also
                    // breaks out of the labeled block.
                    canBeSavedHash = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break reflection;
                }
                // Adds the canBeSaved term to the pre-multiplied chain, then folds in
                // substitutionReasons as the final field.
                return (partialHash + canBeSavedHash) * 31 + this.substitutionReasons.hashCode();
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the target's own exception is rethrown when present; otherwise the lookup or
            // unboxing failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Writing "throw" in front satisfies the compiler's flow analysis, because sneakyThrow
            // itself always throws and never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuoteGraphQL)) {
            return false;
        }
        QuoteGraphQL quoteGraphQL = (QuoteGraphQL) obj;
        if (!Checks.areEqual((Object) this.id, (Object) quoteGraphQL.id) || !Checks.areEqual(this.effectiveDate, quoteGraphQL.effectiveDate) || !Checks.areEqual(this.expirationDate, quoteGraphQL.expirationDate) || !Checks.areEqual(this.contractor, quoteGraphQL.contractor) || !Checks.areEqual(this.owner, quoteGraphQL.owner) || !Checks.areEqual(this.driver, quoteGraphQL.driver) || this.toRiskCategory != quoteGraphQL.toRiskCategory || this.riskType != quoteGraphQL.riskType || this.insuredYears != quoteGraphQL.insuredYears || this.totalNumberOfClaims != quoteGraphQL.totalNumberOfClaims || this.guideType != quoteGraphQL.guideType || !Checks.areEqual((Object) this.mobilePhone, (Object) quoteGraphQL.mobilePhone) || !Checks.areEqual((Object) this.email, (Object) quoteGraphQL.email) || this.contractorIsOwner != quoteGraphQL.contractorIsOwner || !Checks.areEqual(this.vehicle, quoteGraphQL.vehicle) || this.aim != quoteGraphQL.aim || !Checks.areEqual(this.installmentPrices, quoteGraphQL.installmentPrices) || this.canBeSaved != quoteGraphQL.canBeSaved) {
            return false;
        }
        // Reached only when the first eighteen fields all match, so substitutionReasons alone
        // decides the result.
        return Checks.areEqual(this.substitutionReasons, quoteGraphQL.substitutionReasons);
    }

    /**
     * The cast to type variable T is erased, so the throwable is rethrown unchanged, while T
     * inferred as RuntimeException at the call site lets checked exceptions escape without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps one installment price object together with its GraphQL __typename string; both are
     * passed to Checks.checkNotNull in the constructor.
     */
    public static final class InstallmentPrice {
        /**
         * Package-private, so only code in package o reads it, although toString, hashCode and
         * equals all include it.
         */
        final String typename;
        public final QuoteInstallmentPriceGraphQL quoteInstallmentPriceGraphQL;

        public InstallmentPrice(String typename, QuoteInstallmentPriceGraphQL quoteInstallmentPriceGraphQL) {
            Checks.checkNotNull(typename, "");
            Checks.checkNotNull(quoteInstallmentPriceGraphQL, "");
            this.typename = typename;
            this.quoteInstallmentPriceGraphQL = quoteInstallmentPriceGraphQL;
        }

        @Override
        public final String toString() {
            String typename = this.typename;
            QuoteInstallmentPriceGraphQL quoteInstallmentPriceGraphQL = this.quoteInstallmentPriceGraphQL;
            StringBuilder sb = new StringBuilder();
            sb.append("InstallmentPrice(__typename=");
            sb.append(typename);
            sb.append(", quoteInstallmentPriceGraphQL=");
            sb.append(quoteInstallmentPriceGraphQL);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // For example, typename "a" (hash 97) gives 97*31 = 3007 plus the price object's hash.
            return (this.typename.hashCode() * 31) + this.quoteInstallmentPriceGraphQL.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InstallmentPrice)) {
                return false;
            }
            InstallmentPrice installmentPrice = (InstallmentPrice) obj;
            return Checks.areEqual((Object) this.typename, (Object) installmentPrice.typename) && Checks.areEqual(this.quoteInstallmentPriceGraphQL, installmentPrice.quoteInstallmentPriceGraphQL);
        }
    }

    /**
     * Wraps the required owner's person data with its __typename; the Contractor and Driver
     * wrappers have the same shape.
     */
    public static final class Owner {
        final String typename;
        public final PersonGraphQL personGraphQL;

        public Owner(String typename, PersonGraphQL personGraphQL) {
            Checks.checkNotNull(typename, "");
            Checks.checkNotNull(personGraphQL, "");
            this.typename = typename;
            this.personGraphQL = personGraphQL;
        }

        @Override
        public final String toString() {
            String typename = this.typename;
            PersonGraphQL personGraphQL = this.personGraphQL;
            StringBuilder sb = new StringBuilder();
            sb.append("Owner(__typename=");
            sb.append(typename);
            sb.append(", personGraphQL=");
            sb.append(personGraphQL);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.personGraphQL.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof check means an Owner never equals a Contractor or Driver, even when
            // the typename and person data match.
            if (!(obj instanceof Owner)) {
                return false;
            }
            Owner owner = (Owner) obj;
            return Checks.areEqual((Object) this.typename, (Object) owner.typename) && Checks.areEqual(this.personGraphQL, owner.personGraphQL);
        }
    }

    /**
     * Wraps the required vehicle data with its __typename, which QuoteGraphQL.hashCode
     * dereferences without a null check.
     */
    public static final class Vehicle {
        final String typename;
        public final VehicleGraphQL vehicleGraphQL;

        public Vehicle(String typename, VehicleGraphQL vehicleGraphQL) {
            Checks.checkNotNull(typename, "");
            Checks.checkNotNull(vehicleGraphQL, "");
            this.typename = typename;
            this.vehicleGraphQL = vehicleGraphQL;
        }

        @Override
        public final String toString() {
            String typename = this.typename;
            VehicleGraphQL vehicleGraphQL = this.vehicleGraphQL;
            StringBuilder sb = new StringBuilder();
            sb.append("Vehicle(__typename=");
            sb.append(typename);
            sb.append(", vehicleGraphQL=");
            sb.append(vehicleGraphQL);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // Both fields passed Checks.checkNotNull in the constructor, so neither is hashed with
            // a null guard.
            return (this.typename.hashCode() * 31) + this.vehicleGraphQL.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Vehicle)) {
                return false;
            }
            Vehicle vehicle = (Vehicle) obj;
            return Checks.areEqual((Object) this.typename, (Object) vehicle.typename) && Checks.areEqual(this.vehicleGraphQL, vehicle.vehicleGraphQL);
        }
    }

    /**
     * Wraps the contractor's person data; the quote's contractor field holding this wrapper may
     * itself be null.
     */
    public static final class Contractor {
        final String typename;
        public final PersonGraphQL personGraphQL;

        public Contractor(String typename, PersonGraphQL personGraphQL) {
            Checks.checkNotNull(typename, "");
            Checks.checkNotNull(personGraphQL, "");
            this.typename = typename;
            this.personGraphQL = personGraphQL;
        }

        @Override
        public final String toString() {
            String typename = this.typename;
            PersonGraphQL personGraphQL = this.personGraphQL;
            StringBuilder sb = new StringBuilder();
            sb.append("Contractor(__typename=");
            sb.append(typename);
            sb.append(", personGraphQL=");
            sb.append(personGraphQL);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.personGraphQL.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Contractor)) {
                return false;
            }
            Contractor contractor = (Contractor) obj;
            // Both fields must match; the typename comparison comes first and short-circuits.
            return Checks.areEqual((Object) this.typename, (Object) contractor.typename) && Checks.areEqual(this.personGraphQL, contractor.personGraphQL);
        }
    }

    /**
     * Wraps the driver's person data; the quote's driver field holding this wrapper may be null
     * and then hashes as 0.
     */
    public static final class Driver {
        final String typename;
        public final PersonGraphQL personGraphQL;

        public Driver(String typename, PersonGraphQL personGraphQL) {
            Checks.checkNotNull(typename, "");
            Checks.checkNotNull(personGraphQL, "");
            this.typename = typename;
            this.personGraphQL = personGraphQL;
        }

        @Override
        public final String toString() {
            String typename = this.typename;
            PersonGraphQL personGraphQL = this.personGraphQL;
            StringBuilder sb = new StringBuilder();
            sb.append("Driver(__typename=");
            sb.append(typename);
            sb.append(", personGraphQL=");
            sb.append(personGraphQL);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.personGraphQL.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Driver)) {
                return false;
            }
            Driver driver = (Driver) obj;
            // As with the other wrappers, both fields must be equal.
            return Checks.areEqual((Object) this.typename, (Object) driver.typename) && Checks.areEqual(this.personGraphQL, driver.personGraphQL);
        }
    }
}

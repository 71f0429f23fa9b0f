/*
 * Holds one insurance record as a tree of immutable value objects. The top-level class carries
 * identifiers, dates, parties, prices and lists, and each nested class either wraps one sub-object
 * together with its __typename string or models one branch of a status or substatus. Objects are
 * built only through constructors, which pass their required arguments to
 * getGroupOfPlatformPermission.extraCallback with an empty string before assigning anything, and
 * no field is ever reassigned. Each class overrides toString, hashCode and equals over its fields
 * in one fixed order, and equals delegates each reference comparison to
 * getGroupOfPlatformPermission.onActivityResized. The top-level hashCode hashes the
 * contractorIsOwner flag through a helper that it resolves by reflection and caches.
 */
package o;

import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.reflect.Method;
import java.math.BigDecimal;

/**
 * Root of the tree, with 29 final fields. Status leads down through the OnInsuranceStatus*
 * branches to the Substatus* holders and OnInsuranceSubstatus* leaves. The other nested classes
 * wrap the people, vehicle, documents, coverages, guarantees, actions, payment and installment
 * data. Two instances count as equal only when all 29 fields match, so a maintainer who adds a
 * field must add it to the constructor, toString, hashCode and equals, in matching positions.
 */
public final class InsuranceGraphQL {
    /**
     * Holds the Status wrapper. Its typename is always set, but any of its nine branches may be
     * null.
     */
    public final Status status;
    /**
     * Package-private and optional. The constructor does not pass it to extraCallback, and
     * hashCode maps null to 0.
     */
    final j$.time.ZonedDateTime reactivationDate;
    public final IssuingCompany issuingCompany;
    public final TotalPrices totalPrices;
    /**
     * Required: the constructor passes it to extraCallback, and hashCode dereferences it without a
     * null guard.
     */
    public final j$.time.ZonedDateTime expirationDate;
    /**
     * Optional. Like driver, it is left out of the constructor's extraCallback calls and is hashed
     * as 0 when null, whereas owner is checked and hashed directly.
     */
    public final Contractor contractor;
    /**
     * Optional. It is the only String field that hashCode guards against null; email is checked in
     * the constructor and hashed directly.
     */
    public final String mobilePhone;
    public final int insuredYears;
    public final String email;
    public final String insuranceId;
    /**
     * Plain int, compared with != in equals and added to the hash as is, so its numeric value is
     * its hash contribution.
     */
    public final int toRiskCategory;
    /**
     * Package-private, so only code in package o reads it directly. It is required by the
     * constructor and hashed without a guard.
     */
    final String plateNumber;
    /**
     * Optional, like reactivationDate. The constructor leaves it out of extraCallback and hashCode
     * substitutes 0 for null.
     */
    public final j$.time.ZonedDateTime suspensionDate;
    public final int totalNumberOfClaims;
    public final j$.time.ZonedDateTime createdAt;
    public final Owner owner;
    public final java.util.List<Document> documents;
    public final java.util.List<Coverage> coverages;
    public final Vehicle vehicle;
    /**
     * equals compares this field by reference with != rather than through onActivityResized. Two
     * different GuideType instances therefore never match, whatever they contain.
     */
    public final GuideType guideType;
    public final InstallmentConfiguration installmentConfiguration;
    /**
     * Optional wrapper. hashCode maps null to 0, and the constructor does not pass it to
     * extraCallback.
     */
    public final PaymentMethod paymentMethod;
    public final java.util.List<HomeQuotesProposal> homeQuotesProposals;
    /**
     * hashCode does not fold this flag in directly. Its hash comes from a reflectively invoked
     * static method that takes the boolean, while equals compares it with !=.
     */
    public final boolean contractorIsOwner;
    public final j$.time.ZonedDateTime effectiveDate;
    public final java.util.List<Guarantee> guarantees;
    public final String code;
    public final java.util.List<Action> actions;
    /**
     * Optional wrapper around a person. It is hashed as 0 when null and skipped by the
     * constructor's extraCallback calls.
     */
    public final Driver driver;

    /**
     * Parameter order differs from field declaration order, and several runs share one type: three
     * Strings (id, code, plate), four ZonedDateTimes, then three ints (risk category, insured
     * years, claims). Swapping arguments within such a run still compiles, so callers must keep
     * exactly this order. The object arguments skipped by the extraCallback calls below are
     * exactly the ones hashCode later guards for null: suspensionDate, reactivationDate,
     * contractor, driver, mobilePhone and paymentMethod.
     */
    public InsuranceGraphQL(String str, String str2, String str3, Status status2, j$.time.ZonedDateTime zonedDateTime, j$.time.ZonedDateTime zonedDateTime2, j$.time.ZonedDateTime zonedDateTime3, j$.time.ZonedDateTime zonedDateTime4, java.util.List<Document> list, Contractor contractor2, Owner owner2, Driver driver2, int i, int i2, int i3, GuideType guideType2, String str4, String str5, boolean z, InstallmentConfiguration installmentConfiguration2, PaymentMethod paymentMethod2, java.util.List<Coverage> list2, java.util.List<Guarantee> list3, Vehicle vehicle2, java.util.List<Action> list4, IssuingCompany issuingCompany2, j$.time.ZonedDateTime zonedDateTime5, java.util.List<HomeQuotesProposal> list5, TotalPrices totalPrices2) {
        // All 19 extraCallback calls run before any field is assigned. If one of them throws,
        // construction stops and no object with partly set fields escapes.
        getGroupOfPlatformPermission.extraCallback((Object) str, "");
        getGroupOfPlatformPermission.extraCallback((Object) str2, "");
        getGroupOfPlatformPermission.extraCallback((Object) str3, "");
        getGroupOfPlatformPermission.extraCallback((Object) status2, "");
        getGroupOfPlatformPermission.extraCallback((Object) zonedDateTime, "");
        getGroupOfPlatformPermission.extraCallback((Object) zonedDateTime2, "");
        getGroupOfPlatformPermission.extraCallback((Object) list, "");
        getGroupOfPlatformPermission.extraCallback((Object) owner2, "");
        getGroupOfPlatformPermission.extraCallback((Object) guideType2, "");
        getGroupOfPlatformPermission.extraCallback((Object) str5, "");
        getGroupOfPlatformPermission.extraCallback((Object) installmentConfiguration2, "");
        // The three list arguments and vehicle/actions are passed without the explicit Object cast
        // used on the other lines. The call receives the same argument either way.
        getGroupOfPlatformPermission.extraCallback(list2, "");
        getGroupOfPlatformPermission.extraCallback(list3, "");
        getGroupOfPlatformPermission.extraCallback((Object) vehicle2, "");
        getGroupOfPlatformPermission.extraCallback(list4, "");
        getGroupOfPlatformPermission.extraCallback((Object) issuingCompany2, "");
        getGroupOfPlatformPermission.extraCallback((Object) zonedDateTime5, "");
        getGroupOfPlatformPermission.extraCallback(list5, "");
        getGroupOfPlatformPermission.extraCallback((Object) totalPrices2, "");
        // Assignments follow parameter order. The lists are stored by reference, so later changes
        // to a caller's list would show through this object and alter its hashCode and equals
        // results.
        this.insuranceId = str;
        this.code = str2;
        this.plateNumber = str3;
        this.status = status2;
        this.expirationDate = zonedDateTime;
        this.effectiveDate = zonedDateTime2;
        // These two dates were not passed to extraCallback above, so null is accepted here and
        // stored as is.
        this.suspensionDate = zonedDateTime3;
        this.reactivationDate = zonedDateTime4;
        this.documents = list;
        this.contractor = contractor2;
        this.owner = owner2;
        this.driver = driver2;
        // The three ints are stored without any range check, so negative counts are accepted.
        this.toRiskCategory = i;
        this.insuredYears = i2;
        this.totalNumberOfClaims = i3;
        this.guideType = guideType2;
        this.mobilePhone = str4;
        this.email = str5;
        this.contractorIsOwner = z;
        this.installmentConfiguration = installmentConfiguration2;
        this.paymentMethod = paymentMethod2;
        this.coverages = list2;
        this.guarantees = list3;
        this.vehicle = vehicle2;
        this.actions = list4;
        this.issuingCompany = issuingCompany2;
        this.createdAt = zonedDateTime5;
        this.homeQuotesProposals = list5;
        this.totalPrices = totalPrices2;
    }


    /**
     * Copies every field into a local first and then appends each one behind its label, in the
     * same order as the constructor parameters. StringBuilder.append(Object) writes "null" for
     * absent optional fields, and nested values print through their own toString. The result looks
     * like InsuranceGraphQL(insuranceId=..., code=..., ..., totalPrices=...).
     */
    public final java.lang.String toString() {
        java.lang.String str = this.insuranceId;
        java.lang.String str2 = this.code;
        java.lang.String str3 = this.plateNumber;
        o.InsuranceGraphQL.Status status2 = this.status;
        j$.time.ZonedDateTime zonedDateTime = this.expirationDate;
        j$.time.ZonedDateTime zonedDateTime2 = this.effectiveDate;
        j$.time.ZonedDateTime zonedDateTime3 = this.suspensionDate;
        j$.time.ZonedDateTime zonedDateTime4 = this.reactivationDate;
        java.util.List<o.InsuranceGraphQL.Document> list = this.documents;
        o.InsuranceGraphQL.Contractor contractor2 = this.contractor;
        o.InsuranceGraphQL.Owner owner2 = this.owner;
        o.InsuranceGraphQL.Driver driver2 = this.driver;
        int i = this.toRiskCategory;
        int i2 = this.insuredYears;
        int i3 = this.totalNumberOfClaims;
        GuideType guideType2 = this.guideType;
        java.lang.String str4 = this.mobilePhone;
        java.lang.String str5 = this.email;
        boolean z = this.contractorIsOwner;
        o.InsuranceGraphQL.InstallmentConfiguration installmentConfiguration2 = this.installmentConfiguration;
        o.InsuranceGraphQL.PaymentMethod paymentMethod2 = this.paymentMethod;
        java.util.List<o.InsuranceGraphQL.Coverage> list2 = this.coverages;
        java.util.List<o.InsuranceGraphQL.Guarantee> list3 = this.guarantees;
        o.InsuranceGraphQL.Vehicle vehicle2 = this.vehicle;
        java.util.List<o.InsuranceGraphQL.Action> list4 = this.actions;
        o.InsuranceGraphQL.IssuingCompany issuingCompany2 = this.issuingCompany;
        j$.time.ZonedDateTime zonedDateTime5 = this.createdAt;
        java.util.List<o.InsuranceGraphQL.HomeQuotesProposal> list5 = this.homeQuotesProposals;
        o.InsuranceGraphQL.TotalPrices totalPrices2 = this.totalPrices;
        // Seeding the builder with the class name and the first key saves one append. Every later
        // label starts with ", " so the pairs come out comma-separated.
        java.lang.StringBuilder sb = new java.lang.StringBuilder("InsuranceGraphQL(insuranceId=");
        sb.append(str);
        sb.append(", code=");
        sb.append(str2);
        sb.append(", plateNumber=");
        sb.append(str3);
        sb.append(", status=");
        sb.append(status2);
        sb.append(", expirationDate=");
        sb.append(zonedDateTime);
        sb.append(", effectiveDate=");
        sb.append(zonedDateTime2);
        sb.append(", suspensionDate=");
        sb.append(zonedDateTime3);
        sb.append(", reactivationDate=");
        sb.append(zonedDateTime4);
        sb.append(", documents=");
        sb.append(list);
        sb.append(", contractor=");
        sb.append(contractor2);
        sb.append(", owner=");
        sb.append(owner2);
        sb.append(", driver=");
        sb.append(driver2);
        // Ints and the boolean go through the primitive append overloads, so they print as digits
        // and true/false.
        sb.append(", toRiskCategory=");
        sb.append(i);
        sb.append(", insuredYears=");
        sb.append(i2);
        sb.append(", totalNumberOfClaims=");
        sb.append(i3);
        sb.append(", guideType=");
        sb.append(guideType2);
        sb.append(", mobilePhone=");
        sb.append(str4);
        sb.append(", email=");
        sb.append(str5);
        sb.append(", contractorIsOwner=");
        sb.append(z);
        sb.append(", installmentConfiguration=");
        sb.append(installmentConfiguration2);
        sb.append(", paymentMethod=");
        sb.append(paymentMethod2);
        sb.append(", coverages=");
        sb.append(list2);
        sb.append(", guarantees=");
        sb.append(list3);
        sb.append(", vehicle=");
        sb.append(vehicle2);
        sb.append(", actions=");
        sb.append(list4);
        sb.append(", issuingCompany=");
        sb.append(issuingCompany2);
        sb.append(", createdAt=");
        sb.append(zonedDateTime5);
        sb.append(", homeQuotesProposals=");
        sb.append(list5);
        sb.append(", totalPrices=");
        sb.append(totalPrices2);
        // The closing parenthesis matches the one opened in the seed string.
        sb.append(")");
        return sb.toString();
    }

    /**
     * Builds a standard 31-based polynomial hash over all 29 fields, in the same order equals
     * compares them. Equal objects must produce equal hashes, so any field added to equals has to
     * be folded in here as well. Fields read without a null guard are assumed non-null; a null
     * there raises NullPointerException from hashCode.
     */
    public final int hashCode() {
        try {
            // The first term ends up multiplied by 31 twenty-eight times. The int arithmetic wraps
            // silently, which is expected for hashing and does not raise an error.
            int hashCode = this.insuranceId.hashCode();
            int hashCode2 = this.code.hashCode();
            int hashCode3 = this.plateNumber.hashCode();
            int hashCode4 = this.status.hashCode();
            // ZonedDateTime hashes its local date-time, offset and zone together, so the same
            // instant expressed in two zones gives different hashes, and equals treats the two as
            // different too.
            int hashCode5 = this.expirationDate.hashCode();
            int hashCode6 = this.effectiveDate.hashCode();
            j$.time.ZonedDateTime zonedDateTime = this.suspensionDate;
            // A null optional date contributes 0. An absent date therefore hashes like a field
            // whose hash happens to be 0, which is acceptable because equals still tells the two
            // apart.
            int hashCode7 = zonedDateTime == null ? 0 : zonedDateTime.hashCode();
            j$.time.ZonedDateTime zonedDateTime2 = this.reactivationDate;
            int hashCode8 = zonedDateTime2 == null ? 0 : zonedDateTime2.hashCode();
            // A List hash is computed from its elements in order, so two lists with the same items
            // in a different order hash and compare differently.
            int hashCode9 = this.documents.hashCode();
            o.InsuranceGraphQL.Contractor contractor2 = this.contractor;
            int hashCode10 = contractor2 == null ? 0 : contractor2.hashCode();
            int hashCode11 = this.owner.hashCode();
            o.InsuranceGraphQL.Driver driver2 = this.driver;
            int hashCode12 = driver2 == null ? 0 : driver2.hashCode();
            // The ints are used as their own hash. For example, toRiskCategory 3 adds 3 at its
            // position before the next multiplication by 31.
            int i2 = this.toRiskCategory;
            int i3 = this.insuredYears;
            int i4 = this.totalNumberOfClaims;
            // guideType is dereferenced directly, matching the constructor's requirement that it
            // be present.
            int hashCode13 = this.guideType.hashCode();
            java.lang.String str = this.mobilePhone;
            int hashCode14 = str == null ? 0 : str.hashCode();
            int hashCode15 = this.email.hashCode();
            boolean z = this.contractorIsOwner;
            // Declared outside the reflective try so the value survives into the final expression.
            int flagHash;
            // The flag's hash comes from a method that is resolved by reflection and cached under a fixed id.
            try {
                // Method.invoke takes its arguments as an Object array, so the flag is boxed to
                // Boolean. Reflection unboxes it again for the boolean parameter.
                Object[] objArr = {Boolean.valueOf(z)};
                // The cache is a static map shared by all callers, keyed by a fixed int. After the
                // first successful lookup, later calls skip class resolution and method lookup.
                Object method = ReflectionCache.methodCache.get(180614218);
                // Only a cache miss reaches the resolution below. A failure there leaves the cache
                // empty, so the next call tries again.
                if (method == null) {
                    // The class is obtained from ReflectionCache.resolveClass using three values
                    // computed at run time from TextUtils and KeyEvent calls. Only the resulting
                    // Class object matters to the code that follows.
                    Class cls = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0', 0, 0) + 4975, 20 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (TextUtils.indexOf("", "", 0) + 44952));
                    Class[] clsArr = new Class[1];
                    clsArr[0] = boolean.class;
                    // getMethod finds only a public method with this exact name and one primitive
                    // boolean parameter. A missing method raises NoSuchMethodException, which the
                    // catch below rethrows.
                    method = cls.getMethod("extraCallbackWithResult", clsArr);
                    // The cache is filled only after getMethod has succeeded, so it never holds a
                    // null entry for this key.
                    ReflectionCache.methodCache.put(180614218, method);
                }
                // The null receiver means the method must be static. The Object result is cast to
                // Integer and then auto-unboxed, so a null return would raise NullPointerException
                // here.
                flagHash = (Integer) ((Method) method).invoke(null, objArr);
            } catch (Throwable e) {
                // Method.invoke wraps any exception thrown inside the called method in
                // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                // exception instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                // Failures that carry no cause, such as a NoSuchMethodException from the lookup,
                // are rethrown unchanged.
                throw e;
            }
            int hashCode16 = this.installmentConfiguration.hashCode();
            o.InsuranceGraphQL.PaymentMethod paymentMethod2 = this.paymentMethod;
            // Each step computes h = h * 31 + next. With two terms 5 and 7 the result is 5 * 31 +
            // 7 = 162, and swapping them gives 7 * 31 + 5 = 222, so the order of terms matters.
            // contractorIsOwner enters as flagHash, and paymentMethod gets its null-to-0 guard
            // inline.
            return (((((((((((((((((((((((((((((((((((((((((((((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + hashCode8) * 31) + hashCode9) * 31) + hashCode10) * 31) + hashCode11) * 31) + hashCode12) * 31) + i2) * 31) + i3) * 31) + i4) * 31) + hashCode13) * 31) + hashCode14) * 31) + hashCode15) * 31) + flagHash) * 31) + hashCode16) * 31) + (paymentMethod2 != null ? paymentMethod2.hashCode() : 0)) * 31) + this.coverages.hashCode()) * 31) + this.guarantees.hashCode()) * 31) + this.vehicle.hashCode()) * 31) + this.actions.hashCode()) * 31) + this.issuingCompany.hashCode()) * 31) + this.createdAt.hashCode()) * 31) + this.homeQuotesProposals.hashCode()) * 31) + this.totalPrices.hashCode();
        } catch (Throwable thrown) {
            // Every failure from the block above, checked or not, is routed through sneakyThrow.
            // hashCode can therefore throw a checked exception even though its signature declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks references first, then the type, then every field in the same order hashCode uses,
     * and returns false at the first mismatch. Reference-typed fields go through
     * onActivityResized; ints, the boolean and guideType use !=.
     */
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. The class is final, so no
        // subclass can make the comparison asymmetric.
        if (!(obj instanceof o.InsuranceGraphQL)) {
            return false;
        }
        // The cast cannot fail because the instanceof check above has passed.
        o.InsuranceGraphQL insuranceGraphQL = (o.InsuranceGraphQL) obj;
        if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.insuranceId, (java.lang.Object) insuranceGraphQL.insuranceId)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.code, (java.lang.Object) insuranceGraphQL.code)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.plateNumber, (java.lang.Object) insuranceGraphQL.plateNumber)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.status, insuranceGraphQL.status)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.expirationDate, insuranceGraphQL.expirationDate)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.effectiveDate, insuranceGraphQL.effectiveDate)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.suspensionDate, insuranceGraphQL.suspensionDate)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.reactivationDate, insuranceGraphQL.reactivationDate)) {
            return false;
        }
        // Lists are compared as a whole, so element order and each element's own equals decide the
        // result.
        if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.documents, (java.lang.Object) insuranceGraphQL.documents)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.contractor, insuranceGraphQL.contractor)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.owner, insuranceGraphQL.owner)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.driver, insuranceGraphQL.driver)) {
            return false;
        }
        // The three ints are compared directly. An object that differs only in, say, insuredYears
        // 2 versus 3 is unequal here and almost surely hashes differently too.
        if (this.toRiskCategory != insuranceGraphQL.toRiskCategory) {
            return false;
        }
        if (this.insuredYears != insuranceGraphQL.insuredYears) {
            return false;
        }
        if (this.totalNumberOfClaims != insuranceGraphQL.totalNumberOfClaims) {
            return false;
        }
        // Identity comparison. This is consistent with hashCode only if equal GuideType values are
        // the same instance.
        if (this.guideType != insuranceGraphQL.guideType) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.mobilePhone, (java.lang.Object) insuranceGraphQL.mobilePhone)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.email, (java.lang.Object) insuranceGraphQL.email)) {
            return false;
        }
        // Plain boolean comparison, while hashCode reaches the flag through the reflective helper;
        // both sides agree because equal flags feed the helper the same argument.
        if (this.contractorIsOwner != insuranceGraphQL.contractorIsOwner) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.installmentConfiguration, insuranceGraphQL.installmentConfiguration)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.paymentMethod, insuranceGraphQL.paymentMethod)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.coverages, (java.lang.Object) insuranceGraphQL.coverages)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.guarantees, (java.lang.Object) insuranceGraphQL.guarantees)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.vehicle, insuranceGraphQL.vehicle)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.actions, (java.lang.Object) insuranceGraphQL.actions)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.issuingCompany, insuranceGraphQL.issuingCompany)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.createdAt, insuranceGraphQL.createdAt)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.homeQuotesProposals, (java.lang.Object) insuranceGraphQL.homeQuotesProposals)) {
            return false;
        }
        // The last field's result is returned directly instead of through another if.
        return getGroupOfPlatformPermission.onActivityResized(this.totalPrices, insuranceGraphQL.totalPrices);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased at run time, so it performs no check and the
        // original throwable is thrown as is. Declaring a RuntimeException return type lets
        // callers write throw sneakyThrow(t), which the compiler accepts as a terminating
        // statement.
        throw (T) thrown;
    }

    /**
     * Wraps a PersonGraphQL together with its __typename. It is optional at the top level, whereas
     * Owner is required.
     */
    public static final class Contractor {
        final java.lang.String typename;
        public final PersonGraphQL person;

        /**
         * Both arguments are passed to extraCallback, and hashCode dereferences both without a
         * guard.
         */
        public Contractor(java.lang.String str, PersonGraphQL personGraphQL) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) personGraphQL, "");
            this.typename = str;
            this.person = personGraphQL;
        }

        /**
         * The label personGraphQL= names the type of the field rather than the field name person,
         * so log output shows that label.
         */
        public final java.lang.String toString() {
            java.lang.String str = this.typename;
            o.PersonGraphQL personGraphQL = this.person;
            StringBuilder sb = new StringBuilder("Contractor(__typename=");
            sb.append(str);
            sb.append(", personGraphQL=");
            sb.append(personGraphQL);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Two-term polynomial. If typename is "A" (String hash 65) and person hashes to 7, the
         * result is 65 * 31 + 7 = 2022.
         */
        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.person.hashCode();
        }

        /**
         * typename takes part in equality, so the same person under a different __typename string
         * is unequal.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.Contractor)) {
                return false;
            }
            o.InsuranceGraphQL.Contractor contractor = (o.InsuranceGraphQL.Contractor) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.typename, (java.lang.Object) contractor.typename)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.person, contractor.person);
        }
    }

    /**
     * Same shape as Contractor and Driver, but this is the wrapper the top-level constructor
     * requires for owner.
     */
    public static final class Owner {
        final java.lang.String typename;
        public final PersonGraphQL person;

        /**
         * Both arguments are passed to extraCallback before assignment.
         */
        public Owner(java.lang.String str, PersonGraphQL personGraphQL) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) personGraphQL, "");
            this.typename = str;
            this.person = personGraphQL;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.typename;
            o.PersonGraphQL personGraphQL = this.person;
            StringBuilder sb = new StringBuilder("Owner(__typename=");
            sb.append(str);
            sb.append(", personGraphQL=");
            sb.append(personGraphQL);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Same formula as Contractor.hashCode, so an Owner and a Contractor with the same data
         * hash alike. They still never compare equal, because equals checks the exact class.
         */
        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.person.hashCode();
        }

        /**
         * The instanceof test against Owner keeps a Contractor or Driver holding the same person
         * from matching.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.Owner)) {
                return false;
            }
            o.InsuranceGraphQL.Owner owner = (o.InsuranceGraphQL.Owner) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.typename, (java.lang.Object) owner.typename)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.person, owner.person);
        }
    }

    /**
     * Holds a typename plus nine branch slots, one per status kind. Withdrawn, Paused,
     * Interrupted, Substituted, Active, Suspended and Expired each lead to their own substatus
     * holder; Issued and Locked carry none. The constructor accepts any mix of null and non-null
     * branches, so readers must test each slot for null.
     */
    public static final class Status {
        final java.lang.String typename;
        /**
         * The fields are declared in alphabetical order, but the constructor, toString, hashCode
         * and equals all use the order Withdrawn, Paused, Interrupted, Substituted, Issued,
         * Active, Suspended, Expired, Locked.
         */
        public final OnInsuranceStatusActive onInsuranceStatusActive;
        public final OnInsuranceStatusExpired onInsuranceStatusExpired;
        public final OnInsuranceStatusInterrupted onInsuranceStatusInterrupted;
        public final OnInsuranceStatusIssued onInsuranceStatusIssued;
        public final OnInsuranceStatusLocked onInsuranceStatusLocked;
        public final OnInsuranceStatusPaused onInsuranceStatusPaused;
        public final OnInsuranceStatusSubstituted onInsuranceStatusSubstituted;
        public final OnInsuranceStatusSuspended onInsuranceStatusSuspended;
        public final OnInsuranceStatusWithdrawn onInsuranceStatusWithdrawn;

        /**
         * Only typename goes through extraCallback; all nine branches may be null. Each branch has
         * a distinct type, so passing them in the wrong order does not compile.
         */
        public Status(java.lang.String str, OnInsuranceStatusWithdrawn onInsuranceStatusWithdrawn2, OnInsuranceStatusPaused onInsuranceStatusPaused2, OnInsuranceStatusInterrupted onInsuranceStatusInterrupted2, OnInsuranceStatusSubstituted onInsuranceStatusSubstituted2, OnInsuranceStatusIssued onInsuranceStatusIssued2, OnInsuranceStatusActive onInsuranceStatusActive2, OnInsuranceStatusSuspended onInsuranceStatusSuspended2, OnInsuranceStatusExpired onInsuranceStatusExpired2, OnInsuranceStatusLocked onInsuranceStatusLocked2) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            this.typename = str;
            this.onInsuranceStatusWithdrawn = onInsuranceStatusWithdrawn2;
            this.onInsuranceStatusPaused = onInsuranceStatusPaused2;
            this.onInsuranceStatusInterrupted = onInsuranceStatusInterrupted2;
            this.onInsuranceStatusSubstituted = onInsuranceStatusSubstituted2;
            this.onInsuranceStatusIssued = onInsuranceStatusIssued2;
            this.onInsuranceStatusActive = onInsuranceStatusActive2;
            this.onInsuranceStatusSuspended = onInsuranceStatusSuspended2;
            this.onInsuranceStatusExpired = onInsuranceStatusExpired2;
            this.onInsuranceStatusLocked = onInsuranceStatusLocked2;
        }

        /**
         * Absent branches print as null, so a typical output shows one populated branch among
         * eight nulls.
         */
        public final java.lang.String toString() {
            java.lang.String str = this.typename;
            o.InsuranceGraphQL.OnInsuranceStatusWithdrawn onInsuranceStatusWithdrawn2 = this.onInsuranceStatusWithdrawn;
            o.InsuranceGraphQL.OnInsuranceStatusPaused onInsuranceStatusPaused2 = this.onInsuranceStatusPaused;
            o.InsuranceGraphQL.OnInsuranceStatusInterrupted onInsuranceStatusInterrupted2 = this.onInsuranceStatusInterrupted;
            o.InsuranceGraphQL.OnInsuranceStatusSubstituted onInsuranceStatusSubstituted2 = this.onInsuranceStatusSubstituted;
            o.InsuranceGraphQL.OnInsuranceStatusIssued onInsuranceStatusIssued2 = this.onInsuranceStatusIssued;
            o.InsuranceGraphQL.OnInsuranceStatusActive onInsuranceStatusActive2 = this.onInsuranceStatusActive;
            o.InsuranceGraphQL.OnInsuranceStatusSuspended onInsuranceStatusSuspended2 = this.onInsuranceStatusSuspended;
            o.InsuranceGraphQL.OnInsuranceStatusExpired onInsuranceStatusExpired2 = this.onInsuranceStatusExpired;
            o.InsuranceGraphQL.OnInsuranceStatusLocked onInsuranceStatusLocked2 = this.onInsuranceStatusLocked;
            StringBuilder sb = new StringBuilder("Status(__typename=");
            sb.append(str);
            sb.append(", onInsuranceStatusWithdrawn=");
            sb.append(onInsuranceStatusWithdrawn2);
            sb.append(", onInsuranceStatusPaused=");
            sb.append(onInsuranceStatusPaused2);
            sb.append(", onInsuranceStatusInterrupted=");
            sb.append(onInsuranceStatusInterrupted2);
            sb.append(", onInsuranceStatusSubstituted=");
            sb.append(onInsuranceStatusSubstituted2);
            sb.append(", onInsuranceStatusIssued=");
            sb.append(onInsuranceStatusIssued2);
            sb.append(", onInsuranceStatusActive=");
            sb.append(onInsuranceStatusActive2);
            sb.append(", onInsuranceStatusSuspended=");
            sb.append(onInsuranceStatusSuspended2);
            sb.append(", onInsuranceStatusExpired=");
            sb.append(onInsuranceStatusExpired2);
            sb.append(", onInsuranceStatusLocked=");
            sb.append(onInsuranceStatusLocked2);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Folds the nine branches in constructor order, with 0 for each null. The shared zero i is
         * reused for the last branch. With typename hash h and only Locked set to hash L, the
         * result is h * 31^9 + L, wrapped to int.
         */
        public final int hashCode() {
            int hashCode = this.typename.hashCode();
            o.InsuranceGraphQL.OnInsuranceStatusWithdrawn onInsuranceStatusWithdrawn2 = this.onInsuranceStatusWithdrawn;
            // Starts at 0 and is overwritten only when the Locked branch exists.
            int i = 0;
            int hashCode2 = (hashCode * 31) + (onInsuranceStatusWithdrawn2 == null ? 0 : onInsuranceStatusWithdrawn2.hashCode());
            o.InsuranceGraphQL.OnInsuranceStatusPaused onInsuranceStatusPaused2 = this.onInsuranceStatusPaused;
            int hashCode3 = (hashCode2 * 31) + (onInsuranceStatusPaused2 == null ? 0 : onInsuranceStatusPaused2.hashCode());
            o.InsuranceGraphQL.OnInsuranceStatusInterrupted onInsuranceStatusInterrupted2 = this.onInsuranceStatusInterrupted;
            int hashCode4 = (hashCode3 * 31) + (onInsuranceStatusInterrupted2 == null ? 0 : onInsuranceStatusInterrupted2.hashCode());
            o.InsuranceGraphQL.OnInsuranceStatusSubstituted onInsuranceStatusSubstituted2 = this.onInsuranceStatusSubstituted;
            int hashCode5 = (hashCode4 * 31) + (onInsuranceStatusSubstituted2 == null ? 0 : onInsuranceStatusSubstituted2.hashCode());
            o.InsuranceGraphQL.OnInsuranceStatusIssued onInsuranceStatusIssued2 = this.onInsuranceStatusIssued;
            int hashCode6 = (hashCode5 * 31) + (onInsuranceStatusIssued2 == null ? 0 : onInsuranceStatusIssued2.hashCode());
            o.InsuranceGraphQL.OnInsuranceStatusActive onInsuranceStatusActive2 = this.onInsuranceStatusActive;
            int hashCode7 = (hashCode6 * 31) + (onInsuranceStatusActive2 == null ? 0 : onInsuranceStatusActive2.hashCode());
            o.InsuranceGraphQL.OnInsuranceStatusSuspended onInsuranceStatusSuspended2 = this.onInsuranceStatusSuspended;
            int hashCode8 = (hashCode7 * 31) + (onInsuranceStatusSuspended2 == null ? 0 : onInsuranceStatusSuspended2.hashCode());
            o.InsuranceGraphQL.OnInsuranceStatusExpired onInsuranceStatusExpired2 = this.onInsuranceStatusExpired;
            int hashCode9 = (hashCode8 * 31) + (onInsuranceStatusExpired2 == null ? 0 : onInsuranceStatusExpired2.hashCode());
            o.InsuranceGraphQL.OnInsuranceStatusLocked onInsuranceStatusLocked2 = this.onInsuranceStatusLocked;
            if (onInsuranceStatusLocked2 != null) {
                i = onInsuranceStatusLocked2.hashCode();
            }
            // Last step of the chain; i is still 0 when Locked is absent.
            return (hashCode9 * 31) + i;
        }

        /**
         * Compares typename, then the nine branches in constructor order. Two nulls in the same
         * slot count as matching only if onActivityResized accepts two nulls, which hashCode
         * already assumes by mapping both to 0.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.Status)) {
                return false;
            }
            o.InsuranceGraphQL.Status status = (o.InsuranceGraphQL.Status) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.typename, (java.lang.Object) status.typename)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.onInsuranceStatusWithdrawn, status.onInsuranceStatusWithdrawn)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.onInsuranceStatusPaused, status.onInsuranceStatusPaused)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.onInsuranceStatusInterrupted, status.onInsuranceStatusInterrupted)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.onInsuranceStatusSubstituted, status.onInsuranceStatusSubstituted)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.onInsuranceStatusIssued, status.onInsuranceStatusIssued)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.onInsuranceStatusActive, status.onInsuranceStatusActive)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.onInsuranceStatusSuspended, status.onInsuranceStatusSuspended)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.onInsuranceStatusExpired, status.onInsuranceStatusExpired)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.onInsuranceStatusLocked, status.onInsuranceStatusLocked);
        }
    }

    /**
     * Status branch holding nothing but its name. It has no substatus and no dates.
     */
    public static final class OnInsuranceStatusIssued {
        final java.lang.String name;

        /**
         * The name is required, and hashCode dereferences it directly.
         */
        public OnInsuranceStatusIssued(java.lang.String str) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            this.name = str;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.name;
            StringBuilder sb = new StringBuilder("OnInsuranceStatusIssued(name=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }

        /**
         * With a single field, the hash is the name's String hash itself. For example, "A" gives
         * 65.
         */
        public final int hashCode() {
            return this.name.hashCode();
        }

        /**
         * The whole comparison reduces to the name after the type check.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceStatusIssued)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.name, (java.lang.Object) ((o.InsuranceGraphQL.OnInsuranceStatusIssued) obj).name);
        }
    }

    /**
     * Status branch with a lock time and the start of the next coverage period, all three fields
     * required.
     */
    public static final class OnInsuranceStatusLocked {
        final java.lang.String name;
        public final j$.time.ZonedDateTime lockedAt;
        public final j$.time.ZonedDateTime nextCoveragePeriodStart;

        /**
         * All three arguments are passed to extraCallback, matching the unguarded dereferences in
         * hashCode.
         */
        public OnInsuranceStatusLocked(java.lang.String str, j$.time.ZonedDateTime zonedDateTime, j$.time.ZonedDateTime zonedDateTime2) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) zonedDateTime, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) zonedDateTime2, "");
            this.name = str;
            this.lockedAt = zonedDateTime;
            this.nextCoveragePeriodStart = zonedDateTime2;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.name;
            j$.time.ZonedDateTime zonedDateTime = this.lockedAt;
            j$.time.ZonedDateTime zonedDateTime2 = this.nextCoveragePeriodStart;
            StringBuilder sb = new StringBuilder("OnInsuranceStatusLocked(name=");
            sb.append(str);
            sb.append(", lockedAt=");
            sb.append(zonedDateTime);
            sb.append(", nextCoveragePeriodStart=");
            sb.append(zonedDateTime2);
            sb.append(")");
            return sb.toString();
        }

        /**
         * For hashes 1, 2 and 3 the result is (1 * 31 + 2) * 31 + 3 = 1026. Swapping the two dates
         * changes the result, so date order matters.
         */
        public final int hashCode() {
            return (((this.name.hashCode() * 31) + this.lockedAt.hashCode()) * 31) + this.nextCoveragePeriodStart.hashCode();
        }

        /**
         * Compares name, lockedAt, then nextCoveragePeriodStart. Both dates must match exactly,
         * including zone.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceStatusLocked)) {
                return false;
            }
            o.InsuranceGraphQL.OnInsuranceStatusLocked onInsuranceStatusLocked = (o.InsuranceGraphQL.OnInsuranceStatusLocked) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.name, (java.lang.Object) onInsuranceStatusLocked.name)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.lockedAt, onInsuranceStatusLocked.lockedAt)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.nextCoveragePeriodStart, onInsuranceStatusLocked.nextCoveragePeriodStart);
        }
    }

    /**
     * Withdrawn branch. Both of its fields are package-private, so code outside package o cannot
     * read them directly.
     */
    public static final class OnInsuranceStatusWithdrawn {
        final java.lang.String name;
        final Substatus substatus;

        /**
         * Both the name and the substatus are required here, unlike the Paused, Active and
         * Suspended branches, whose interruption request may be absent.
         */
        public OnInsuranceStatusWithdrawn(java.lang.String str, Substatus substatus2) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) substatus2, "");
            this.name = str;
            this.substatus = substatus2;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.name;
            o.InsuranceGraphQL.Substatus substatus2 = this.substatus;
            StringBuilder sb = new StringBuilder("OnInsuranceStatusWithdrawn(name=");
            sb.append(str);
            sb.append(", substatus=");
            sb.append(substatus2);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Two-term hash of name and substatus; the substatus hash in turn folds in its own
         * typename and leaf.
         */
        public final int hashCode() {
            return (this.name.hashCode() * 31) + this.substatus.hashCode();
        }

        /**
         * Delegates the nested comparison to the Substatus wrapper through onActivityResized.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceStatusWithdrawn)) {
                return false;
            }
            o.InsuranceGraphQL.OnInsuranceStatusWithdrawn onInsuranceStatusWithdrawn = (o.InsuranceGraphQL.OnInsuranceStatusWithdrawn) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.name, (java.lang.Object) onInsuranceStatusWithdrawn.name)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.substatus, onInsuranceStatusWithdrawn.substatus);
        }
    }

    /**
     * Paused branch with an optional interruption request and a required Substatus1 holder.
     */
    public static final class OnInsuranceStatusPaused {
        final java.lang.String name;
        public final InterruptionRequest interruptionRequest;
        public final Substatus1 substatus;

        /**
         * interruptionRequest is not passed to extraCallback, so it may be null; substatus is
         * required.
         */
        public OnInsuranceStatusPaused(java.lang.String str, InterruptionRequest interruptionRequest2, Substatus1 substatus2) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) substatus2, "");
            this.name = str;
            this.interruptionRequest = interruptionRequest2;
            this.substatus = substatus2;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.name;
            o.InsuranceGraphQL.InterruptionRequest interruptionRequest2 = this.interruptionRequest;
            o.InsuranceGraphQL.Substatus1 substatus2 = this.substatus;
            StringBuilder sb = new StringBuilder("OnInsuranceStatusPaused(name=");
            sb.append(str);
            sb.append(", interruptionRequest=");
            sb.append(interruptionRequest2);
            sb.append(", substatus=");
            sb.append(substatus2);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Three terms with a null guard in the middle. With name hash 2, no request and substatus
         * hash 5, the result is (2 * 31 + 0) * 31 + 5 = 1927.
         */
        public final int hashCode() {
            int hashCode = this.name.hashCode();
            o.InsuranceGraphQL.InterruptionRequest interruptionRequest2 = this.interruptionRequest;
            return (((hashCode * 31) + (interruptionRequest2 == null ? 0 : interruptionRequest2.hashCode())) * 31) + this.substatus.hashCode();
        }

        /**
         * Compares name, interruptionRequest and substatus in the same order hashCode folds them.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceStatusPaused)) {
                return false;
            }
            o.InsuranceGraphQL.OnInsuranceStatusPaused onInsuranceStatusPaused = (o.InsuranceGraphQL.OnInsuranceStatusPaused) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.name, (java.lang.Object) onInsuranceStatusPaused.name)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.interruptionRequest, onInsuranceStatusPaused.interruptionRequest)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.substatus, onInsuranceStatusPaused.substatus);
        }
    }

    /**
     * Interrupted branch pointing at Substatus2, whose leaf carries the interruption date.
     */
    public static final class OnInsuranceStatusInterrupted {
        final java.lang.String name;
        public final Substatus2 substatus;

        /**
         * Both arguments are required, although the Substatus2 passed in may itself hold a null
         * leaf.
         */
        public OnInsuranceStatusInterrupted(java.lang.String str, Substatus2 substatus2) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) substatus2, "");
            this.name = str;
            this.substatus = substatus2;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.name;
            o.InsuranceGraphQL.Substatus2 substatus2 = this.substatus;
            StringBuilder sb = new StringBuilder("OnInsuranceStatusInterrupted(name=");
            sb.append(str);
            sb.append(", substatus=");
            sb.append(substatus2);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Two-term hash. A null leaf inside the substatus still yields a usable hash, because
         * Substatus2 guards it.
         */
        public final int hashCode() {
            return (this.name.hashCode() * 31) + this.substatus.hashCode();
        }

        /**
         * Equality runs through the name and then the whole Substatus2 tree.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceStatusInterrupted)) {
                return false;
            }
            o.InsuranceGraphQL.OnInsuranceStatusInterrupted onInsuranceStatusInterrupted = (o.InsuranceGraphQL.OnInsuranceStatusInterrupted) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.name, (java.lang.Object) onInsuranceStatusInterrupted.name)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.substatus, onInsuranceStatusInterrupted.substatus);
        }
    }

    /**
     * Substituted branch pointing at Substatus3, whose leaf names the replacing insurance.
     */
    public static final class OnInsuranceStatusSubstituted {
        final java.lang.String name;
        public final Substatus3 substatus;

        /**
         * Both arguments are required here, even though Substatus3 accepts a null leaf.
         */
        public OnInsuranceStatusSubstituted(java.lang.String str, Substatus3 substatus2) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) substatus2, "");
            this.name = str;
            this.substatus = substatus2;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.name;
            o.InsuranceGraphQL.Substatus3 substatus2 = this.substatus;
            StringBuilder sb = new StringBuilder("OnInsuranceStatusSubstituted(name=");
            sb.append(str);
            sb.append(", substatus=");
            sb.append(substatus2);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Same two-term shape as the other name-plus-substatus branches.
         */
        public final int hashCode() {
            return (this.name.hashCode() * 31) + this.substatus.hashCode();
        }

        /**
         * Compares name first, then the Substatus3 holder.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceStatusSubstituted)) {
                return false;
            }
            o.InsuranceGraphQL.OnInsuranceStatusSubstituted onInsuranceStatusSubstituted = (o.InsuranceGraphQL.OnInsuranceStatusSubstituted) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.name, (java.lang.Object) onInsuranceStatusSubstituted.name)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.substatus, onInsuranceStatusSubstituted.substatus);
        }
    }

    /**
     * Suspended branch with an optional interruption request, a required Substatus5 holder and a
     * required limit date for reactivation.
     */
    public static final class OnInsuranceStatusSuspended {
        final java.lang.String name;
        public final InterruptionRequestC interruptionRequest;
        public final Substatus5 substatus;
        public final j$.time.ZonedDateTime reactivationDateLimit;

        /**
         * Three of the four arguments are checked; interruptionRequestC alone may be null.
         */
        public OnInsuranceStatusSuspended(java.lang.String str, InterruptionRequestC interruptionRequestC, Substatus5 substatus2, j$.time.ZonedDateTime zonedDateTime) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) substatus2, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) zonedDateTime, "");
            this.name = str;
            this.interruptionRequest = interruptionRequestC;
            this.substatus = substatus2;
            this.reactivationDateLimit = zonedDateTime;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.name;
            o.InsuranceGraphQL.InterruptionRequestC interruptionRequestC = this.interruptionRequest;
            o.InsuranceGraphQL.Substatus5 substatus2 = this.substatus;
            j$.time.ZonedDateTime zonedDateTime = this.reactivationDateLimit;
            StringBuilder sb = new StringBuilder("OnInsuranceStatusSuspended(name=");
            sb.append(str);
            sb.append(", interruptionRequest=");
            sb.append(interruptionRequestC);
            sb.append(", substatus=");
            sb.append(substatus2);
            sb.append(", reactivationDateLimit=");
            sb.append(zonedDateTime);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Four-term hash with a 0 substitute only for the interruption request. Name 1, no
         * request, substatus 2 and date 3 give ((1 * 31 + 0) * 31 + 2) * 31 + 3 = 29856.
         */
        public final int hashCode() {
            int hashCode = this.name.hashCode();
            o.InsuranceGraphQL.InterruptionRequestC interruptionRequestC = this.interruptionRequest;
            return (((((hashCode * 31) + (interruptionRequestC == null ? 0 : interruptionRequestC.hashCode())) * 31) + this.substatus.hashCode()) * 31) + this.reactivationDateLimit.hashCode();
        }

        /**
         * Compares all four fields in declaration order and stops at the first mismatch.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceStatusSuspended)) {
                return false;
            }
            o.InsuranceGraphQL.OnInsuranceStatusSuspended onInsuranceStatusSuspended = (o.InsuranceGraphQL.OnInsuranceStatusSuspended) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.name, (java.lang.Object) onInsuranceStatusSuspended.name)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.interruptionRequest, onInsuranceStatusSuspended.interruptionRequest)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.substatus, onInsuranceStatusSuspended.substatus)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.reactivationDateLimit, onInsuranceStatusSuspended.reactivationDateLimit);
        }
    }

    /**
     * Expired branch pointing at Substatus6, which can hold expired, expired-with-failed-payment
     * or archived leaves.
     */
    public static final class OnInsuranceStatusExpired {
        final java.lang.String name;
        public final Substatus6 substatus;

        /**
         * Both arguments are required, and hashCode dereferences both without a guard.
         */
        public OnInsuranceStatusExpired(java.lang.String str, Substatus6 substatus6) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) substatus6, "");
            this.name = str;
            this.substatus = substatus6;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.name;
            o.InsuranceGraphQL.Substatus6 substatus6 = this.substatus;
            StringBuilder sb = new StringBuilder("OnInsuranceStatusExpired(name=");
            sb.append(str);
            sb.append(", substatus=");
            sb.append(substatus6);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Two-term hash over the name and the Substatus6 holder.
         */
        public final int hashCode() {
            return (this.name.hashCode() * 31) + this.substatus.hashCode();
        }

        /**
         * Compares name, then the Substatus6 tree.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceStatusExpired)) {
                return false;
            }
            o.InsuranceGraphQL.OnInsuranceStatusExpired onInsuranceStatusExpired = (o.InsuranceGraphQL.OnInsuranceStatusExpired) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.name, (java.lang.Object) onInsuranceStatusExpired.name)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.substatus, onInsuranceStatusExpired.substatus);
        }
    }

    /**
     * Active branch with an optional InterruptionRequestB and a Substatus4 holder that has seven
     * possible leaves.
     */
    public static final class OnInsuranceStatusActive {
        final java.lang.String name;
        public final InterruptionRequestB interruptionRequest;
        public final Substatus4 substatus;

        /**
         * Only the name and substatus pass through extraCallback; the interruption request may be
         * null.
         */
        public OnInsuranceStatusActive(java.lang.String str, InterruptionRequestB interruptionRequestB, Substatus4 substatus4) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) substatus4, "");
            this.name = str;
            this.interruptionRequest = interruptionRequestB;
            this.substatus = substatus4;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.name;
            o.InsuranceGraphQL.InterruptionRequestB interruptionRequestB = this.interruptionRequest;
            o.InsuranceGraphQL.Substatus4 substatus4 = this.substatus;
            StringBuilder sb = new StringBuilder("OnInsuranceStatusActive(name=");
            sb.append(str);
            sb.append(", interruptionRequest=");
            sb.append(interruptionRequestB);
            sb.append(", substatus=");
            sb.append(substatus4);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Same three-term pattern as the Paused branch, with 0 standing in for a missing
         * interruption request.
         */
        public final int hashCode() {
            int hashCode = this.name.hashCode();
            o.InsuranceGraphQL.InterruptionRequestB interruptionRequestB = this.interruptionRequest;
            return (((hashCode * 31) + (interruptionRequestB == null ? 0 : interruptionRequestB.hashCode())) * 31) + this.substatus.hashCode();
        }

        /**
         * Compares name, interruptionRequest, substatus.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceStatusActive)) {
                return false;
            }
            o.InsuranceGraphQL.OnInsuranceStatusActive onInsuranceStatusActive = (o.InsuranceGraphQL.OnInsuranceStatusActive) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.name, (java.lang.Object) onInsuranceStatusActive.name)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.interruptionRequest, onInsuranceStatusActive.interruptionRequest)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.substatus, onInsuranceStatusActive.substatus);
        }
    }

    /**
     * Wraps the paid amount as a BigDecimal, the only monetary value in this tree.
     */
    public static final class TotalPrices {
        public final BigDecimal paidAmount;

        /**
         * The amount is required. A zero amount is accepted, since only presence is checked.
         */
        public TotalPrices(BigDecimal bigDecimal) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) bigDecimal, "");
            this.paidAmount = bigDecimal;
        }

        public final java.lang.String toString() {
            BigDecimal bigDecimal = this.paidAmount;
            StringBuilder sb = new StringBuilder("TotalPrices(paidAmount=");
            sb.append(bigDecimal);
            sb.append(")");
            return sb.toString();
        }

        /**
         * BigDecimal's hash depends on scale as well as value, so 2.0 and 2.00 hash differently.
         * Callers that build amounts from different sources should keep the scale consistent.
         */
        public final int hashCode() {
            return this.paidAmount.hashCode();
        }

        /**
         * Compares the single amount through onActivityResized.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.TotalPrices)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.paidAmount, ((o.InsuranceGraphQL.TotalPrices) obj).paidAmount);
        }
    }

    /**
     * Substatus leaf under Active giving the start of the next coverage period after an unlock.
     * Both fields are required.
     */
    public static final class OnInsuranceSubstatusUnlocked {
        final java.lang.String name;
        public final j$.time.ZonedDateTime nextCoveragePeriodStart;

        /**
         * Both arguments are passed to extraCallback, so neither is expected to be null.
         */
        public OnInsuranceSubstatusUnlocked(java.lang.String str, j$.time.ZonedDateTime zonedDateTime) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) zonedDateTime, "");
            this.name = str;
            this.nextCoveragePeriodStart = zonedDateTime;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.name;
            j$.time.ZonedDateTime zonedDateTime = this.nextCoveragePeriodStart;
            StringBuilder sb = new StringBuilder("OnInsuranceSubstatusUnlocked(name=");
            sb.append(str);
            sb.append(", nextCoveragePeriodStart=");
            sb.append(zonedDateTime);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Two-term hash of name and date; neither is guarded.
         */
        public final int hashCode() {
            return (this.name.hashCode() * 31) + this.nextCoveragePeriodStart.hashCode();
        }

        /**
         * Compares name, then nextCoveragePeriodStart.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceSubstatusUnlocked)) {
                return false;
            }
            o.InsuranceGraphQL.OnInsuranceSubstatusUnlocked onInsuranceSubstatusUnlocked = (o.InsuranceGraphQL.OnInsuranceSubstatusUnlocked) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.name, (java.lang.Object) onInsuranceSubstatusUnlocked.name)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.nextCoveragePeriodStart, onInsuranceSubstatusUnlocked.nextCoveragePeriodStart);
        }
    }

    /**
     * Substatus leaf under Active that carries only its name.
     */
    public static final class OnInsuranceSubstatusRenewed {
        final java.lang.String name;

        /**
         * The name is required and becomes the sole state.
         */
        public OnInsuranceSubstatusRenewed(java.lang.String str) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            this.name = str;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.name;
            StringBuilder sb = new StringBuilder("OnInsuranceSubstatusRenewed(name=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }

        /**
         * The hash equals the name's String hash.
         */
        public final int hashCode() {
            return this.name.hashCode();
        }

        /**
         * Equality depends only on the name.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceSubstatusRenewed)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.name, (java.lang.Object) ((o.InsuranceGraphQL.OnInsuranceSubstatusRenewed) obj).name);
        }
    }

    /**
     * Substatus leaf under Expired carrying the expiration date. The date field is declared before
     * the name, but the constructor and the other methods put the name first.
     */
    public static final class OnInsuranceSubstatusExpired {
        public final j$.time.ZonedDateTime expirationDate;
        final java.lang.String name;

        /**
         * Both arguments are required.
         */
        public OnInsuranceSubstatusExpired(java.lang.String str, j$.time.ZonedDateTime zonedDateTime) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) zonedDateTime, "");
            this.name = str;
            this.expirationDate = zonedDateTime;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.name;
            j$.time.ZonedDateTime zonedDateTime = this.expirationDate;
            StringBuilder sb = new StringBuilder("OnInsuranceSubstatusExpired(name=");
            sb.append(str);
            sb.append(", expirationDate=");
            sb.append(zonedDateTime);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Name is the first term, then the date, regardless of declaration order.
         */
        public final int hashCode() {
            return (this.name.hashCode() * 31) + this.expirationDate.hashCode();
        }

        /**
         * Compares name, then expirationDate.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceSubstatusExpired)) {
                return false;
            }
            o.InsuranceGraphQL.OnInsuranceSubstatusExpired onInsuranceSubstatusExpired = (o.InsuranceGraphQL.OnInsuranceSubstatusExpired) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.name, (java.lang.Object) onInsuranceSubstatusExpired.name)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.expirationDate, onInsuranceSubstatusExpired.expirationDate);
        }
    }

    /**
     * Substatus leaf under Active with the same two fields as OnInsuranceSubstatusExpired. The
     * separate class keeps the two cases from ever comparing equal.
     */
    public static final class OnInsuranceSubstatusExpiring {
        final java.lang.String name;
        public final j$.time.ZonedDateTime expirationDate;

        /**
         * Both arguments are required.
         */
        public OnInsuranceSubstatusExpiring(java.lang.String str, j$.time.ZonedDateTime zonedDateTime) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) zonedDateTime, "");
            this.name = str;
            this.expirationDate = zonedDateTime;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.name;
            j$.time.ZonedDateTime zonedDateTime = this.expirationDate;
            StringBuilder sb = new StringBuilder("OnInsuranceSubstatusExpiring(name=");
            sb.append(str);
            sb.append(", expirationDate=");
            sb.append(zonedDateTime);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Uses the same formula as OnInsuranceSubstatusExpired, so matching data gives matching
         * hashes across the two classes. equals still tells them apart by type.
         */
        public final int hashCode() {
            return (this.name.hashCode() * 31) + this.expirationDate.hashCode();
        }

        /**
         * The instanceof check against this class is what separates it from the Expired leaf.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceSubstatusExpiring)) {
                return false;
            }
            o.InsuranceGraphQL.OnInsuranceSubstatusExpiring onInsuranceSubstatusExpiring = (o.InsuranceGraphQL.OnInsuranceSubstatusExpiring) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.name, (java.lang.Object) onInsuranceSubstatusExpiring.name)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.expirationDate, onInsuranceSubstatusExpiring.expirationDate);
        }
    }

    /**
     * Name-only substatus leaf under Expired.
     */
    public static final class OnInsuranceSubstatusArchived {
        final java.lang.String name;

        /**
         * The name is required.
         */
        public OnInsuranceSubstatusArchived(java.lang.String str) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            this.name = str;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.name;
            StringBuilder sb = new StringBuilder("OnInsuranceSubstatusArchived(name=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }

        /**
         * The hash is the name's String hash.
         */
        public final int hashCode() {
            return this.name.hashCode();
        }

        /**
         * Equality rests on the name alone.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceSubstatusArchived)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.name, (java.lang.Object) ((o.InsuranceGraphQL.OnInsuranceSubstatusArchived) obj).name);
        }
    }

    /**
     * Substatus leaf under Substituted. It is keyed by insuranceId instead of a name, and only
     * substitutionDate is required.
     */
    public static final class OnInsuranceSubstatusSubstituted {
        public final java.lang.String insuranceId;
        public final j$.time.ZonedDateTime substitutionDate;
        public final j$.time.ZonedDateTime substitutionRequestDate;

        /**
         * insuranceId and substitutionRequestDate skip extraCallback and may be null.
         */
        public OnInsuranceSubstatusSubstituted(java.lang.String str, j$.time.ZonedDateTime zonedDateTime, j$.time.ZonedDateTime zonedDateTime2) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) zonedDateTime, "");
            this.insuranceId = str;
            this.substitutionDate = zonedDateTime;
            this.substitutionRequestDate = zonedDateTime2;
        }

        /**
         * Either nullable field prints as null when absent.
         */
        public final java.lang.String toString() {
            java.lang.String str = this.insuranceId;
            j$.time.ZonedDateTime zonedDateTime = this.substitutionDate;
            j$.time.ZonedDateTime zonedDateTime2 = this.substitutionRequestDate;
            StringBuilder sb = new StringBuilder("OnInsuranceSubstatusSubstituted(insuranceId=");
            sb.append(str);
            sb.append(", substitutionDate=");
            sb.append(zonedDateTime);
            sb.append(", substitutionRequestDate=");
            sb.append(zonedDateTime2);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Both ends are guarded. With no insuranceId, a substitution date hash of 4 and no request
         * date, the result is (0 * 31 + 4) * 31 + 0 = 124.
         */
        public final int hashCode() {
            java.lang.String str = this.insuranceId;
            int hashCode = str == null ? 0 : str.hashCode();
            int hashCode2 = this.substitutionDate.hashCode();
            j$.time.ZonedDateTime zonedDateTime = this.substitutionRequestDate;
            return (((hashCode * 31) + hashCode2) * 31) + (zonedDateTime != null ? zonedDateTime.hashCode() : 0);
        }

        /**
         * Compares insuranceId, substitutionDate, substitutionRequestDate in hash order.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceSubstatusSubstituted)) {
                return false;
            }
            o.InsuranceGraphQL.OnInsuranceSubstatusSubstituted onInsuranceSubstatusSubstituted = (o.InsuranceGraphQL.OnInsuranceSubstatusSubstituted) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.insuranceId, (java.lang.Object) onInsuranceSubstatusSubstituted.insuranceId)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.substitutionDate, onInsuranceSubstatusSubstituted.substitutionDate)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.substitutionRequestDate, onInsuranceSubstatusSubstituted.substitutionRequestDate);
        }
    }

    /**
     * Name-only substatus leaf under Suspended.
     */
    public static final class OnInsuranceSubstatusSuspended {
        final java.lang.String name;

        /**
         * The name is required.
         */
        public OnInsuranceSubstatusSuspended(java.lang.String str) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            this.name = str;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.name;
            StringBuilder sb = new StringBuilder("OnInsuranceSubstatusSuspended(name=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }

        /**
         * The hash is the name's String hash.
         */
        public final int hashCode() {
            return this.name.hashCode();
        }

        /**
         * Equality is by name.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceSubstatusSuspended)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.name, (java.lang.Object) ((o.InsuranceGraphQL.OnInsuranceSubstatusSuspended) obj).name);
        }
    }

    /**
     * Name-only substatus leaf under Active.
     */
    public static final class OnInsuranceSubstatusMonthlyPaymentFailed {
        final java.lang.String name;

        /**
         * The name is required.
         */
        public OnInsuranceSubstatusMonthlyPaymentFailed(java.lang.String str) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            this.name = str;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.name;
            StringBuilder sb = new StringBuilder("OnInsuranceSubstatusMonthlyPaymentFailed(name=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }

        /**
         * The hash is the name's String hash.
         */
        public final int hashCode() {
            return this.name.hashCode();
        }

        /**
         * Equality is by name.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceSubstatusMonthlyPaymentFailed)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.name, (java.lang.Object) ((o.InsuranceGraphQL.OnInsuranceSubstatusMonthlyPaymentFailed) obj).name);
        }
    }

    /**
     * Substatus leaf under Active holding the scheduled substitution date; both fields are
     * required.
     */
    public static final class OnInsuranceSubstatusSubstitutionScheduled {
        final java.lang.String name;
        public final j$.time.ZonedDateTime substitutionDate;

        /**
         * Both arguments go through extraCallback.
         */
        public OnInsuranceSubstatusSubstitutionScheduled(java.lang.String str, j$.time.ZonedDateTime zonedDateTime) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) zonedDateTime, "");
            this.name = str;
            this.substitutionDate = zonedDateTime;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.name;
            j$.time.ZonedDateTime zonedDateTime = this.substitutionDate;
            StringBuilder sb = new StringBuilder("OnInsuranceSubstatusSubstitutionScheduled(name=");
            sb.append(str);
            sb.append(", substitutionDate=");
            sb.append(zonedDateTime);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Two-term hash of name and date.
         */
        public final int hashCode() {
            return (this.name.hashCode() * 31) + this.substitutionDate.hashCode();
        }

        /**
         * Compares name, then substitutionDate.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceSubstatusSubstitutionScheduled)) {
                return false;
            }
            o.InsuranceGraphQL.OnInsuranceSubstatusSubstitutionScheduled onInsuranceSubstatusSubstitutionScheduled = (o.InsuranceGraphQL.OnInsuranceSubstatusSubstitutionScheduled) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.name, (java.lang.Object) onInsuranceSubstatusSubstitutionScheduled.name)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.substitutionDate, onInsuranceSubstatusSubstitutionScheduled.substitutionDate);
        }
    }

    /**
     * Name-only leaf reached through the Substatus holder of the Withdrawn branch.
     */
    public static final class OnInsuranceSubstatusWithdrawn {
        final java.lang.String name;

        /**
         * The name is required.
         */
        public OnInsuranceSubstatusWithdrawn(java.lang.String str) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            this.name = str;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.name;
            StringBuilder sb = new StringBuilder("OnInsuranceSubstatusWithdrawn(name=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }

        /**
         * The hash is the name's String hash.
         */
        public final int hashCode() {
            return this.name.hashCode();
        }

        /**
         * Equality is by name.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceSubstatusWithdrawn)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.name, (java.lang.Object) ((o.InsuranceGraphQL.OnInsuranceSubstatusWithdrawn) obj).name);
        }
    }

    /**
     * Name-only substatus leaf under Active.
     */
    public static final class OnInsuranceSubstatusActive {
        final java.lang.String name;

        /**
         * The name is required.
         */
        public OnInsuranceSubstatusActive(java.lang.String str) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            this.name = str;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.name;
            StringBuilder sb = new StringBuilder("OnInsuranceSubstatusActive(name=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }

        /**
         * The hash is the name's String hash.
         */
        public final int hashCode() {
            return this.name.hashCode();
        }

        /**
         * Equality is by name.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceSubstatusActive)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.name, (java.lang.Object) ((o.InsuranceGraphQL.OnInsuranceSubstatusActive) obj).name);
        }
    }

    /**
     * Substatus leaf under Suspended with the reactivation date and the expected expiration date;
     * all three fields are required.
     */
    public static final class OnInsuranceSubstatusReactivationScheduled {
        final java.lang.String name;
        public final j$.time.ZonedDateTime reactivationDate;
        public final j$.time.ZonedDateTime expectedExpirationDate;

        /**
         * The two dates share one type, so swapping them still compiles. Callers must pass
         * reactivation first and expected expiration second.
         */
        public OnInsuranceSubstatusReactivationScheduled(java.lang.String str, j$.time.ZonedDateTime zonedDateTime, j$.time.ZonedDateTime zonedDateTime2) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) zonedDateTime, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) zonedDateTime2, "");
            this.name = str;
            this.reactivationDate = zonedDateTime;
            this.expectedExpirationDate = zonedDateTime2;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.name;
            j$.time.ZonedDateTime zonedDateTime = this.reactivationDate;
            j$.time.ZonedDateTime zonedDateTime2 = this.expectedExpirationDate;
            StringBuilder sb = new StringBuilder("OnInsuranceSubstatusReactivationScheduled(name=");
            sb.append(str);
            sb.append(", reactivationDate=");
            sb.append(zonedDateTime);
            sb.append(", expectedExpirationDate=");
            sb.append(zonedDateTime2);
            sb.append(")");
            return sb.toString();
        }

        /**
         * For hashes 1, 2 and 3 this gives 1026, as in the Locked branch. Swapping the two dates
         * changes the hash.
         */
        public final int hashCode() {
            return (((this.name.hashCode() * 31) + this.reactivationDate.hashCode()) * 31) + this.expectedExpirationDate.hashCode();
        }

        /**
         * Compares name, reactivationDate, expectedExpirationDate.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceSubstatusReactivationScheduled)) {
                return false;
            }
            o.InsuranceGraphQL.OnInsuranceSubstatusReactivationScheduled onInsuranceSubstatusReactivationScheduled = (o.InsuranceGraphQL.OnInsuranceSubstatusReactivationScheduled) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.name, (java.lang.Object) onInsuranceSubstatusReactivationScheduled.name)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.reactivationDate, onInsuranceSubstatusReactivationScheduled.reactivationDate)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.expectedExpirationDate, onInsuranceSubstatusReactivationScheduled.expectedExpirationDate);
        }
    }

    /**
     * Substatus leaf under Expired whose interruption date is optional, unlike
     * OnInsuranceSubstatusInterrupted, where the date is required.
     */
    public static final class OnInsuranceSubstatusExpiredMonthlyPaymentFailed {
        public final j$.time.ZonedDateTime interruptionDate;
        final java.lang.String name;

        /**
         * Only the name passes through extraCallback, so interruptionDate may be null.
         */
        public OnInsuranceSubstatusExpiredMonthlyPaymentFailed(java.lang.String str, j$.time.ZonedDateTime zonedDateTime) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            this.name = str;
            this.interruptionDate = zonedDateTime;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.name;
            j$.time.ZonedDateTime zonedDateTime = this.interruptionDate;
            StringBuilder sb = new StringBuilder("OnInsuranceSubstatusExpiredMonthlyPaymentFailed(name=");
            sb.append(str);
            // The label printed for the date is
            // interruptionDateOnInsuranceSubstatusExpiredMonthlyPaymentFailed=, not the bare field
            // name, so log searches must use that text.
            sb.append(", interruptionDateOnInsuranceSubstatusExpiredMonthlyPaymentFailed=");
            sb.append(zonedDateTime);
            sb.append(")");
            return sb.toString();
        }

        /**
         * A missing date contributes 0. With name hash 65 and no date, the result is 65 * 31 =
         * 2015.
         */
        public final int hashCode() {
            int hashCode = this.name.hashCode();
            j$.time.ZonedDateTime zonedDateTime = this.interruptionDate;
            return (hashCode * 31) + (zonedDateTime == null ? 0 : zonedDateTime.hashCode());
        }

        /**
         * Compares name, then the optional date.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceSubstatusExpiredMonthlyPaymentFailed)) {
                return false;
            }
            o.InsuranceGraphQL.OnInsuranceSubstatusExpiredMonthlyPaymentFailed onInsuranceSubstatusExpiredMonthlyPaymentFailed = (o.InsuranceGraphQL.OnInsuranceSubstatusExpiredMonthlyPaymentFailed) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.name, (java.lang.Object) onInsuranceSubstatusExpiredMonthlyPaymentFailed.name)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.interruptionDate, onInsuranceSubstatusExpiredMonthlyPaymentFailed.interruptionDate);
        }
    }

    /**
     * Substatus leaf under Active holding the scheduled suspension date; both fields are required.
     */
    public static final class OnInsuranceSubstatusSuspensionScheduled {
        final java.lang.String name;
        public final j$.time.ZonedDateTime suspensionDate;

        /**
         * Both arguments go through extraCallback.
         */
        public OnInsuranceSubstatusSuspensionScheduled(java.lang.String str, j$.time.ZonedDateTime zonedDateTime) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) zonedDateTime, "");
            this.name = str;
            this.suspensionDate = zonedDateTime;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.name;
            j$.time.ZonedDateTime zonedDateTime = this.suspensionDate;
            StringBuilder sb = new StringBuilder("OnInsuranceSubstatusSuspensionScheduled(name=");
            sb.append(str);
            sb.append(", suspensionDate=");
            sb.append(zonedDateTime);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Two-term hash of name and date.
         */
        public final int hashCode() {
            return (this.name.hashCode() * 31) + this.suspensionDate.hashCode();
        }

        /**
         * Compares name, then suspensionDate.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceSubstatusSuspensionScheduled)) {
                return false;
            }
            o.InsuranceGraphQL.OnInsuranceSubstatusSuspensionScheduled onInsuranceSubstatusSuspensionScheduled = (o.InsuranceGraphQL.OnInsuranceSubstatusSuspensionScheduled) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.name, (java.lang.Object) onInsuranceSubstatusSuspensionScheduled.name)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.suspensionDate, onInsuranceSubstatusSuspensionScheduled.suspensionDate);
        }
    }

    /**
     * Leaf under Substatus2 holding a required interruption date and no name.
     */
    public static final class OnInsuranceSubstatusInterrupted {
        public final j$.time.ZonedDateTime interruptionDate;

        /**
         * The single date is required.
         */
        public OnInsuranceSubstatusInterrupted(j$.time.ZonedDateTime zonedDateTime) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) zonedDateTime, "");
            this.interruptionDate = zonedDateTime;
        }

        /**
         * The printed label is interruptionDateOnInsuranceSubstatusInterrupted=, not the bare
         * field name.
         */
        public final java.lang.String toString() {
            j$.time.ZonedDateTime zonedDateTime = this.interruptionDate;
            StringBuilder sb = new StringBuilder("OnInsuranceSubstatusInterrupted(interruptionDateOnInsuranceSubstatusInterrupted=");
            sb.append(zonedDateTime);
            sb.append(")");
            return sb.toString();
        }

        /**
         * The hash is the date's own hash.
         */
        public final int hashCode() {
            return this.interruptionDate.hashCode();
        }

        /**
         * Equality is by the date, including its zone.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceSubstatusInterrupted)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.interruptionDate, ((o.InsuranceGraphQL.OnInsuranceSubstatusInterrupted) obj).interruptionDate);
        }
    }

    /**
     * Wraps a VehicleGraphQL together with its __typename; the top-level record requires it.
     */
    public static final class Vehicle {
        final java.lang.String typename;
        public final VehicleGraphQL vehicle;

        /**
         * Both arguments are required.
         */
        public Vehicle(java.lang.String str, VehicleGraphQL vehicleGraphQL) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) vehicleGraphQL, "");
            this.typename = str;
            this.vehicle = vehicleGraphQL;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.typename;
            o.VehicleGraphQL vehicleGraphQL = this.vehicle;
            StringBuilder sb = new StringBuilder("Vehicle(__typename=");
            sb.append(str);
            sb.append(", vehicleGraphQL=");
            sb.append(vehicleGraphQL);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Two-term hash of typename and vehicle.
         */
        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.vehicle.hashCode();
        }

        /**
         * Compares typename, then the wrapped vehicle.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.Vehicle)) {
                return false;
            }
            o.InsuranceGraphQL.Vehicle vehicle2 = (o.InsuranceGraphQL.Vehicle) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.typename, (java.lang.Object) vehicle2.typename)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.vehicle, vehicle2.vehicle);
        }
    }

    /**
     * Wraps one GuaranteeGraphQL, used as an element of the top-level guarantees list.
     */
    public static final class Guarantee {
        final java.lang.String typename;
        public final GuaranteeGraphQL guarantee;

        /**
         * Both arguments are required.
         */
        public Guarantee(java.lang.String str, GuaranteeGraphQL guaranteeGraphQL) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) guaranteeGraphQL, "");
            this.typename = str;
            this.guarantee = guaranteeGraphQL;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.typename;
            o.GuaranteeGraphQL guaranteeGraphQL = this.guarantee;
            StringBuilder sb = new StringBuilder("Guarantee(__typename=");
            sb.append(str);
            sb.append(", guaranteeGraphQL=");
            sb.append(guaranteeGraphQL);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Two-term hash. The list's hash combines these element hashes in list order.
         */
        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.guarantee.hashCode();
        }

        /**
         * Compares typename, then the wrapped guarantee.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.Guarantee)) {
                return false;
            }
            o.InsuranceGraphQL.Guarantee guarantee2 = (o.InsuranceGraphQL.Guarantee) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.typename, (java.lang.Object) guarantee2.typename)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.guarantee, guarantee2.guarantee);
        }
    }

    /**
     * Leaf under Substatus1 giving the pause interval. Both ends are required, and nothing here
     * checks that pausedFrom comes before pausedTo.
     */
    public static final class OnInsuranceSubstatusPaused {
        public final j$.time.ZonedDateTime pausedFrom;
        public final j$.time.ZonedDateTime pausedTo;

        /**
         * The two dates share a type, so swapping them compiles. The first argument is the start
         * and the second the end.
         */
        public OnInsuranceSubstatusPaused(j$.time.ZonedDateTime zonedDateTime, j$.time.ZonedDateTime zonedDateTime2) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) zonedDateTime, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) zonedDateTime2, "");
            this.pausedFrom = zonedDateTime;
            this.pausedTo = zonedDateTime2;
        }

        public final java.lang.String toString() {
            j$.time.ZonedDateTime zonedDateTime = this.pausedFrom;
            j$.time.ZonedDateTime zonedDateTime2 = this.pausedTo;
            StringBuilder sb = new StringBuilder("OnInsuranceSubstatusPaused(pausedFrom=");
            sb.append(zonedDateTime);
            sb.append(", pausedTo=");
            sb.append(zonedDateTime2);
            sb.append(")");
            return sb.toString();
        }

        /**
         * With date hashes 3 and 5 the result is 3 * 31 + 5 = 98, and swapped it is 5 * 31 + 3 =
         * 158, so reversed intervals hash apart.
         */
        public final int hashCode() {
            return (this.pausedFrom.hashCode() * 31) + this.pausedTo.hashCode();
        }

        /**
         * Compares pausedFrom, then pausedTo.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.OnInsuranceSubstatusPaused)) {
                return false;
            }
            o.InsuranceGraphQL.OnInsuranceSubstatusPaused onInsuranceSubstatusPaused = (o.InsuranceGraphQL.OnInsuranceSubstatusPaused) obj;
            if (!getGroupOfPlatformPermission.onActivityResized(this.pausedFrom, onInsuranceSubstatusPaused.pausedFrom)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.pausedTo, onInsuranceSubstatusPaused.pausedTo);
        }
    }

    /**
     * Wraps a PaymentMethodGraphQL with its __typename. The top-level record treats the wrapper as
     * optional, but once the wrapper exists both of its fields are required.
     */
    public static final class PaymentMethod {
        final java.lang.String typename;
        public final PaymentMethodGraphQL paymentMethod;

        /**
         * Both arguments go through extraCallback.
         */
        public PaymentMethod(java.lang.String str, PaymentMethodGraphQL paymentMethodGraphQL) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) paymentMethodGraphQL, "");
            this.typename = str;
            this.paymentMethod = paymentMethodGraphQL;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.typename;
            o.PaymentMethodGraphQL paymentMethodGraphQL = this.paymentMethod;
            StringBuilder sb = new StringBuilder("PaymentMethod(__typename=");
            sb.append(str);
            sb.append(", paymentMethodGraphQL=");
            sb.append(paymentMethodGraphQL);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Two-term hash of typename and payment method.
         */
        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.paymentMethod.hashCode();
        }

        /**
         * Compares typename, then the wrapped payment method.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.PaymentMethod)) {
                return false;
            }
            o.InsuranceGraphQL.PaymentMethod paymentMethod2 = (o.InsuranceGraphQL.PaymentMethod) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.typename, (java.lang.Object) paymentMethod2.typename)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.paymentMethod, paymentMethod2.paymentMethod);
        }
    }

    /**
     * Wraps one DocumentGraphQL, used as an element of the top-level documents list.
     */
    public static final class Document {
        final java.lang.String typename;
        public final DocumentGraphQL document;

        /**
         * Both arguments are required.
         */
        public Document(java.lang.String str, DocumentGraphQL documentGraphQL) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) documentGraphQL, "");
            this.typename = str;
            this.document = documentGraphQL;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.typename;
            o.DocumentGraphQL documentGraphQL = this.document;
            StringBuilder sb = new StringBuilder("Document(__typename=");
            sb.append(str);
            sb.append(", documentGraphQL=");
            sb.append(documentGraphQL);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Two-term hash of typename and document.
         */
        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.document.hashCode();
        }

        /**
         * The explicit Object casts on the last comparison do not change which arguments
         * onActivityResized receives.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.Document)) {
                return false;
            }
            o.InsuranceGraphQL.Document document2 = (o.InsuranceGraphQL.Document) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.typename, (java.lang.Object) document2.typename)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.document, (java.lang.Object) document2.document);
        }
    }

    /**
     * Substatus holder for the Interrupted branch with a single optional leaf.
     */
    public static final class Substatus2 {
        final java.lang.String typename;
        public final OnInsuranceSubstatusInterrupted onInsuranceSubstatusInterrupted;

        /**
         * Only typename is checked; the leaf may be null.
         */
        public Substatus2(java.lang.String str, OnInsuranceSubstatusInterrupted onInsuranceSubstatusInterrupted2) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            this.typename = str;
            this.onInsuranceSubstatusInterrupted = onInsuranceSubstatusInterrupted2;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.typename;
            o.InsuranceGraphQL.OnInsuranceSubstatusInterrupted onInsuranceSubstatusInterrupted2 = this.onInsuranceSubstatusInterrupted;
            StringBuilder sb = new StringBuilder("Substatus2(__typename=");
            sb.append(str);
            sb.append(", onInsuranceSubstatusInterrupted=");
            sb.append(onInsuranceSubstatusInterrupted2);
            sb.append(")");
            return sb.toString();
        }

        /**
         * A missing leaf contributes 0. With typename "A" the hash is then 65 * 31 = 2015.
         */
        public final int hashCode() {
            int hashCode = this.typename.hashCode();
            o.InsuranceGraphQL.OnInsuranceSubstatusInterrupted onInsuranceSubstatusInterrupted2 = this.onInsuranceSubstatusInterrupted;
            return (hashCode * 31) + (onInsuranceSubstatusInterrupted2 == null ? 0 : onInsuranceSubstatusInterrupted2.hashCode());
        }

        /**
         * Compares typename, then the optional leaf.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.Substatus2)) {
                return false;
            }
            o.InsuranceGraphQL.Substatus2 substatus2 = (o.InsuranceGraphQL.Substatus2) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.typename, (java.lang.Object) substatus2.typename)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.onInsuranceSubstatusInterrupted, substatus2.onInsuranceSubstatusInterrupted);
        }
    }

    /**
     * Substatus holder for the Substituted branch with a single optional leaf.
     */
    public static final class Substatus3 {
        final java.lang.String typename;
        public final OnInsuranceSubstatusSubstituted onInsuranceSubstatusSubstituted;

        /**
         * Only typename is checked; the leaf may be null.
         */
        public Substatus3(java.lang.String str, OnInsuranceSubstatusSubstituted onInsuranceSubstatusSubstituted2) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            this.typename = str;
            this.onInsuranceSubstatusSubstituted = onInsuranceSubstatusSubstituted2;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.typename;
            o.InsuranceGraphQL.OnInsuranceSubstatusSubstituted onInsuranceSubstatusSubstituted2 = this.onInsuranceSubstatusSubstituted;
            StringBuilder sb = new StringBuilder("Substatus3(__typename=");
            sb.append(str);
            sb.append(", onInsuranceSubstatusSubstituted=");
            sb.append(onInsuranceSubstatusSubstituted2);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Null-guarded two-term hash, the same pattern as Substatus2.
         */
        public final int hashCode() {
            int hashCode = this.typename.hashCode();
            o.InsuranceGraphQL.OnInsuranceSubstatusSubstituted onInsuranceSubstatusSubstituted2 = this.onInsuranceSubstatusSubstituted;
            return (hashCode * 31) + (onInsuranceSubstatusSubstituted2 == null ? 0 : onInsuranceSubstatusSubstituted2.hashCode());
        }

        /**
         * Compares typename, then the optional leaf.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.Substatus3)) {
                return false;
            }
            o.InsuranceGraphQL.Substatus3 substatus3 = (o.InsuranceGraphQL.Substatus3) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.typename, (java.lang.Object) substatus3.typename)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.onInsuranceSubstatusSubstituted, substatus3.onInsuranceSubstatusSubstituted);
        }
    }

    /**
     * Substatus holder for the Withdrawn branch. Both fields are package-private, so the leaf is
     * reachable only from package o.
     */
    public static final class Substatus {
        final java.lang.String typename;
        final OnInsuranceSubstatusWithdrawn onInsuranceSubstatusWithdrawn;

        /**
         * Only typename is checked; the withdrawn leaf may be null.
         */
        public Substatus(java.lang.String str, OnInsuranceSubstatusWithdrawn onInsuranceSubstatusWithdrawn2) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            this.typename = str;
            this.onInsuranceSubstatusWithdrawn = onInsuranceSubstatusWithdrawn2;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.typename;
            o.InsuranceGraphQL.OnInsuranceSubstatusWithdrawn onInsuranceSubstatusWithdrawn2 = this.onInsuranceSubstatusWithdrawn;
            StringBuilder sb = new StringBuilder("Substatus(__typename=");
            sb.append(str);
            sb.append(", onInsuranceSubstatusWithdrawn=");
            sb.append(onInsuranceSubstatusWithdrawn2);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Null-guarded two-term hash.
         */
        public final int hashCode() {
            int hashCode = this.typename.hashCode();
            o.InsuranceGraphQL.OnInsuranceSubstatusWithdrawn onInsuranceSubstatusWithdrawn2 = this.onInsuranceSubstatusWithdrawn;
            return (hashCode * 31) + (onInsuranceSubstatusWithdrawn2 == null ? 0 : onInsuranceSubstatusWithdrawn2.hashCode());
        }

        /**
         * Compares typename, then the optional leaf.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.Substatus)) {
                return false;
            }
            o.InsuranceGraphQL.Substatus substatus = (o.InsuranceGraphQL.Substatus) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.typename, (java.lang.Object) substatus.typename)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.onInsuranceSubstatusWithdrawn, substatus.onInsuranceSubstatusWithdrawn);
        }
    }

    /**
     * Substatus holder for the Paused branch, whose leaf carries the pause interval.
     */
    public static final class Substatus1 {
        final java.lang.String typename;
        public final OnInsuranceSubstatusPaused onInsuranceSubstatusPaused;

        /**
         * Only typename is checked; the paused leaf may be null.
         */
        public Substatus1(java.lang.String str, OnInsuranceSubstatusPaused onInsuranceSubstatusPaused2) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            this.typename = str;
            this.onInsuranceSubstatusPaused = onInsuranceSubstatusPaused2;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.typename;
            o.InsuranceGraphQL.OnInsuranceSubstatusPaused onInsuranceSubstatusPaused2 = this.onInsuranceSubstatusPaused;
            StringBuilder sb = new StringBuilder("Substatus1(__typename=");
            sb.append(str);
            sb.append(", onInsuranceSubstatusPaused=");
            sb.append(onInsuranceSubstatusPaused2);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Null-guarded two-term hash.
         */
        public final int hashCode() {
            int hashCode = this.typename.hashCode();
            o.InsuranceGraphQL.OnInsuranceSubstatusPaused onInsuranceSubstatusPaused2 = this.onInsuranceSubstatusPaused;
            return (hashCode * 31) + (onInsuranceSubstatusPaused2 == null ? 0 : onInsuranceSubstatusPaused2.hashCode());
        }

        /**
         * Compares typename, then the optional leaf.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.Substatus1)) {
                return false;
            }
            o.InsuranceGraphQL.Substatus1 substatus1 = (o.InsuranceGraphQL.Substatus1) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.typename, (java.lang.Object) substatus1.typename)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.onInsuranceSubstatusPaused, substatus1.onInsuranceSubstatusPaused);
        }
    }

    /**
     * Substatus holder for the Active branch with seven optional leaves. The constructor does not
     * enforce that only one of them is set.
     */
    public static final class Substatus4 {
        final java.lang.String typename;
        public final OnInsuranceSubstatusRenewed onInsuranceSubstatusRenewed;
        public final OnInsuranceSubstatusExpiring onInsuranceSubstatusExpiring;
        public final OnInsuranceSubstatusMonthlyPaymentFailed onInsuranceSubstatusMonthlyPaymentFailed;
        public final OnInsuranceSubstatusSuspensionScheduled onInsuranceSubstatusSuspensionScheduled;
        public final OnInsuranceSubstatusUnlocked onInsuranceSubstatusUnlocked;
        public final OnInsuranceSubstatusSubstitutionScheduled onInsuranceSubstatusSubstitutionScheduled;
        public final OnInsuranceSubstatusActive onInsuranceSubstatusActive;

        /**
         * Parameter order differs from field declaration order: monthly payment failed,
         * substitution scheduled, suspension scheduled, active, expiring, renewed, unlocked. Each
         * parameter has a distinct type, so a misordered call does not compile. toString, hashCode
         * and equals follow this order.
         */
        public Substatus4(java.lang.String str, OnInsuranceSubstatusMonthlyPaymentFailed monthlyPaymentFailed, OnInsuranceSubstatusSubstitutionScheduled substitutionScheduled, OnInsuranceSubstatusSuspensionScheduled suspensionScheduled, OnInsuranceSubstatusActive active, OnInsuranceSubstatusExpiring expiring, OnInsuranceSubstatusRenewed renewed, OnInsuranceSubstatusUnlocked unlocked) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            this.typename = str;
            this.onInsuranceSubstatusMonthlyPaymentFailed = monthlyPaymentFailed;
            this.onInsuranceSubstatusSubstitutionScheduled = substitutionScheduled;
            this.onInsuranceSubstatusSuspensionScheduled = suspensionScheduled;
            this.onInsuranceSubstatusActive = active;
            this.onInsuranceSubstatusExpiring = expiring;
            this.onInsuranceSubstatusRenewed = renewed;
            this.onInsuranceSubstatusUnlocked = unlocked;
        }

        /**
         * Absent leaves print as null in constructor order.
         */
        public final java.lang.String toString() {
            java.lang.String str = this.typename;
            o.InsuranceGraphQL.OnInsuranceSubstatusMonthlyPaymentFailed monthlyPaymentFailed = this.onInsuranceSubstatusMonthlyPaymentFailed;
            o.InsuranceGraphQL.OnInsuranceSubstatusSubstitutionScheduled substitutionScheduled = this.onInsuranceSubstatusSubstitutionScheduled;
            o.InsuranceGraphQL.OnInsuranceSubstatusSuspensionScheduled suspensionScheduled = this.onInsuranceSubstatusSuspensionScheduled;
            o.InsuranceGraphQL.OnInsuranceSubstatusActive active = this.onInsuranceSubstatusActive;
            o.InsuranceGraphQL.OnInsuranceSubstatusExpiring expiring = this.onInsuranceSubstatusExpiring;
            o.InsuranceGraphQL.OnInsuranceSubstatusRenewed renewed = this.onInsuranceSubstatusRenewed;
            o.InsuranceGraphQL.OnInsuranceSubstatusUnlocked unlocked = this.onInsuranceSubstatusUnlocked;
            StringBuilder sb = new StringBuilder("Substatus4(__typename=");
            sb.append(str);
            sb.append(", onInsuranceSubstatusMonthlyPaymentFailed=");
            sb.append(monthlyPaymentFailed);
            sb.append(", onInsuranceSubstatusSubstitutionScheduled=");
            sb.append(substitutionScheduled);
            sb.append(", onInsuranceSubstatusSuspensionScheduled=");
            sb.append(suspensionScheduled);
            sb.append(", onInsuranceSubstatusActive=");
            sb.append(active);
            sb.append(", onInsuranceSubstatusExpiring=");
            sb.append(expiring);
            sb.append(", onInsuranceSubstatusRenewed=");
            sb.append(renewed);
            sb.append(", onInsuranceSubstatusUnlocked=");
            sb.append(unlocked);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Eight-term chain with 0 for each missing leaf; the shared i covers the last one. With
         * typename hash h and only unlocked set to U, the result is h * 31^7 + U, wrapped to int.
         */
        public final int hashCode() {
            int hashCode = this.typename.hashCode();
            o.InsuranceGraphQL.OnInsuranceSubstatusMonthlyPaymentFailed monthlyPaymentFailed = this.onInsuranceSubstatusMonthlyPaymentFailed;
            // Stays 0 unless the unlocked leaf is present.
            int i = 0;
            int hashCode2 = (hashCode * 31) + (monthlyPaymentFailed == null ? 0 : monthlyPaymentFailed.hashCode());
            o.InsuranceGraphQL.OnInsuranceSubstatusSubstitutionScheduled substitutionScheduled = this.onInsuranceSubstatusSubstitutionScheduled;
            int hashCode3 = (hashCode2 * 31) + (substitutionScheduled == null ? 0 : substitutionScheduled.hashCode());
            o.InsuranceGraphQL.OnInsuranceSubstatusSuspensionScheduled suspensionScheduled = this.onInsuranceSubstatusSuspensionScheduled;
            int hashCode4 = (hashCode3 * 31) + (suspensionScheduled == null ? 0 : suspensionScheduled.hashCode());
            o.InsuranceGraphQL.OnInsuranceSubstatusActive active = this.onInsuranceSubstatusActive;
            int hashCode5 = (hashCode4 * 31) + (active == null ? 0 : active.hashCode());
            o.InsuranceGraphQL.OnInsuranceSubstatusExpiring expiring = this.onInsuranceSubstatusExpiring;
            int hashCode6 = (hashCode5 * 31) + (expiring == null ? 0 : expiring.hashCode());
            o.InsuranceGraphQL.OnInsuranceSubstatusRenewed renewed = this.onInsuranceSubstatusRenewed;
            int hashCode7 = (hashCode6 * 31) + (renewed == null ? 0 : renewed.hashCode());
            o.InsuranceGraphQL.OnInsuranceSubstatusUnlocked unlocked = this.onInsuranceSubstatusUnlocked;
            if (unlocked != null) {
                i = unlocked.hashCode();
            }
            return (hashCode7 * 31) + i;
        }

        /**
         * Compares typename, then the seven leaves in constructor order.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.Substatus4)) {
                return false;
            }
            o.InsuranceGraphQL.Substatus4 substatus4 = (o.InsuranceGraphQL.Substatus4) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.typename, (java.lang.Object) substatus4.typename)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.onInsuranceSubstatusMonthlyPaymentFailed, substatus4.onInsuranceSubstatusMonthlyPaymentFailed)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.onInsuranceSubstatusSubstitutionScheduled, substatus4.onInsuranceSubstatusSubstitutionScheduled)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.onInsuranceSubstatusSuspensionScheduled, substatus4.onInsuranceSubstatusSuspensionScheduled)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.onInsuranceSubstatusActive, substatus4.onInsuranceSubstatusActive)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.onInsuranceSubstatusExpiring, substatus4.onInsuranceSubstatusExpiring)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.onInsuranceSubstatusRenewed, substatus4.onInsuranceSubstatusRenewed)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.onInsuranceSubstatusUnlocked, substatus4.onInsuranceSubstatusUnlocked);
        }
    }

    /**
     * Substatus holder for the Suspended branch with two optional leaves: reactivation scheduled
     * and suspended.
     */
    public static final class Substatus5 {
        final java.lang.String typename;
        public final OnInsuranceSubstatusSuspended onInsuranceSubstatusSuspended;
        public final OnInsuranceSubstatusReactivationScheduled onInsuranceSubstatusReactivationScheduled;

        /**
         * The reactivation leaf comes first in the constructor and in the other three methods,
         * although the fields are declared in the opposite order.
         */
        public Substatus5(java.lang.String str, OnInsuranceSubstatusReactivationScheduled reactivationScheduled, OnInsuranceSubstatusSuspended suspended) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            this.typename = str;
            this.onInsuranceSubstatusReactivationScheduled = reactivationScheduled;
            this.onInsuranceSubstatusSuspended = suspended;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.typename;
            o.InsuranceGraphQL.OnInsuranceSubstatusReactivationScheduled reactivationScheduled = this.onInsuranceSubstatusReactivationScheduled;
            o.InsuranceGraphQL.OnInsuranceSubstatusSuspended suspended = this.onInsuranceSubstatusSuspended;
            StringBuilder sb = new StringBuilder("Substatus5(__typename=");
            sb.append(str);
            sb.append(", onInsuranceSubstatusReactivationScheduled=");
            sb.append(reactivationScheduled);
            sb.append(", onInsuranceSubstatusSuspended=");
            sb.append(suspended);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Three-term chain. With typename hash 1, reactivation leaf hash 2 and no suspended leaf,
         * the result is (1 * 31 + 2) * 31 + 0 = 1023.
         */
        public final int hashCode() {
            int hashCode = this.typename.hashCode();
            o.InsuranceGraphQL.OnInsuranceSubstatusReactivationScheduled reactivationScheduled = this.onInsuranceSubstatusReactivationScheduled;
            int i = 0;
            int hashCode2 = (hashCode * 31) + (reactivationScheduled == null ? 0 : reactivationScheduled.hashCode());
            o.InsuranceGraphQL.OnInsuranceSubstatusSuspended suspended = this.onInsuranceSubstatusSuspended;
            if (suspended != null) {
                i = suspended.hashCode();
            }
            return (hashCode2 * 31) + i;
        }

        /**
         * Compares typename, reactivation leaf, suspended leaf.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.Substatus5)) {
                return false;
            }
            o.InsuranceGraphQL.Substatus5 substatus5 = (o.InsuranceGraphQL.Substatus5) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.typename, (java.lang.Object) substatus5.typename)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.onInsuranceSubstatusReactivationScheduled, substatus5.onInsuranceSubstatusReactivationScheduled)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.onInsuranceSubstatusSuspended, substatus5.onInsuranceSubstatusSuspended);
        }
    }

    /**
     * Substatus holder for the Expired branch with three optional leaves.
     */
    public static final class Substatus6 {
        final java.lang.String typename;
        public final OnInsuranceSubstatusExpired onInsuranceSubstatusExpired;
        public final OnInsuranceSubstatusExpiredMonthlyPaymentFailed onInsuranceSubstatusExpiredMonthlyPaymentFailed;
        public final OnInsuranceSubstatusArchived onInsuranceSubstatusArchived;

        /**
         * Only typename is checked; any leaf may be null.
         */
        public Substatus6(java.lang.String str, OnInsuranceSubstatusExpired expired, OnInsuranceSubstatusExpiredMonthlyPaymentFailed expiredMonthlyPaymentFailed, OnInsuranceSubstatusArchived archived) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            this.typename = str;
            this.onInsuranceSubstatusExpired = expired;
            this.onInsuranceSubstatusExpiredMonthlyPaymentFailed = expiredMonthlyPaymentFailed;
            this.onInsuranceSubstatusArchived = archived;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.typename;
            o.InsuranceGraphQL.OnInsuranceSubstatusExpired expired = this.onInsuranceSubstatusExpired;
            o.InsuranceGraphQL.OnInsuranceSubstatusExpiredMonthlyPaymentFailed expiredMonthlyPaymentFailed = this.onInsuranceSubstatusExpiredMonthlyPaymentFailed;
            o.InsuranceGraphQL.OnInsuranceSubstatusArchived archived = this.onInsuranceSubstatusArchived;
            StringBuilder sb = new StringBuilder("Substatus6(__typename=");
            sb.append(str);
            sb.append(", onInsuranceSubstatusExpired=");
            sb.append(expired);
            sb.append(", onInsuranceSubstatusExpiredMonthlyPaymentFailed=");
            sb.append(expiredMonthlyPaymentFailed);
            sb.append(", onInsuranceSubstatusArchived=");
            sb.append(archived);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Four-term chain with inline null guards. With typename hash 1 and all leaves absent, the
         * result is 1 * 31^3 = 29791.
         */
        public final int hashCode() {
            int hashCode = this.typename.hashCode();
            o.InsuranceGraphQL.OnInsuranceSubstatusExpired expired = this.onInsuranceSubstatusExpired;
            int hashCode2 = (hashCode * 31) + (expired == null ? 0 : expired.hashCode());
            o.InsuranceGraphQL.OnInsuranceSubstatusExpiredMonthlyPaymentFailed expiredMonthlyPaymentFailed = this.onInsuranceSubstatusExpiredMonthlyPaymentFailed;
            int hashCode3 = (hashCode2 * 31) + (expiredMonthlyPaymentFailed == null ? 0 : expiredMonthlyPaymentFailed.hashCode());
            o.InsuranceGraphQL.OnInsuranceSubstatusArchived archived = this.onInsuranceSubstatusArchived;
            return (hashCode3 * 31) + (archived != null ? archived.hashCode() : 0);
        }

        /**
         * Compares typename, then the three leaves in constructor order.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.Substatus6)) {
                return false;
            }
            o.InsuranceGraphQL.Substatus6 substatus6 = (o.InsuranceGraphQL.Substatus6) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.typename, (java.lang.Object) substatus6.typename)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.onInsuranceSubstatusExpired, substatus6.onInsuranceSubstatusExpired)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.onInsuranceSubstatusExpiredMonthlyPaymentFailed, substatus6.onInsuranceSubstatusExpiredMonthlyPaymentFailed)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.onInsuranceSubstatusArchived, substatus6.onInsuranceSubstatusArchived);
        }
    }

    /**
     * Person wrapper used for the optional driver. It has the same fields as Owner and Contractor
     * but is never equal to them, because of the type check in equals.
     */
    public static final class Driver {
        final java.lang.String typename;
        public final PersonGraphQL person;

        /**
         * Both arguments are required once a Driver is built.
         */
        public Driver(java.lang.String str, PersonGraphQL personGraphQL) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) personGraphQL, "");
            this.typename = str;
            this.person = personGraphQL;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.typename;
            o.PersonGraphQL personGraphQL = this.person;
            StringBuilder sb = new StringBuilder("Driver(__typename=");
            sb.append(str);
            sb.append(", personGraphQL=");
            sb.append(personGraphQL);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Two-term hash of typename and person.
         */
        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.person.hashCode();
        }

        /**
         * Compares typename, then person.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.Driver)) {
                return false;
            }
            o.InsuranceGraphQL.Driver driver = (o.InsuranceGraphQL.Driver) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.typename, (java.lang.Object) driver.typename)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.person, driver.person);
        }
    }

    /**
     * Wraps the IssuingCompanyGraphQL that the top-level record requires.
     */
    public static final class IssuingCompany {
        final java.lang.String typename;
        public final IssuingCompanyGraphQL issuingCompany;

        /**
         * Both arguments are required.
         */
        public IssuingCompany(java.lang.String str, IssuingCompanyGraphQL issuingCompanyGraphQL) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) issuingCompanyGraphQL, "");
            this.typename = str;
            this.issuingCompany = issuingCompanyGraphQL;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.typename;
            o.IssuingCompanyGraphQL issuingCompanyGraphQL = this.issuingCompany;
            StringBuilder sb = new StringBuilder("IssuingCompany(__typename=");
            sb.append(str);
            sb.append(", issuingCompanyGraphQL=");
            sb.append(issuingCompanyGraphQL);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Two-term hash of typename and company.
         */
        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.issuingCompany.hashCode();
        }

        /**
         * Compares typename, then the wrapped company.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.IssuingCompany)) {
                return false;
            }
            o.InsuranceGraphQL.IssuingCompany issuingCompany2 = (o.InsuranceGraphQL.IssuingCompany) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.typename, (java.lang.Object) issuingCompany2.typename)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.issuingCompany, issuingCompany2.issuingCompany);
        }
    }

    /**
     * Wraps one CoverageGraphQL, used as an element of the coverages list.
     */
    public static final class Coverage {
        final java.lang.String typename;
        public final CoverageGraphQL coverage;

        /**
         * Both arguments are required.
         */
        public Coverage(java.lang.String str, CoverageGraphQL coverageGraphQL) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) coverageGraphQL, "");
            this.typename = str;
            this.coverage = coverageGraphQL;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.typename;
            o.CoverageGraphQL coverageGraphQL = this.coverage;
            StringBuilder sb = new StringBuilder("Coverage(__typename=");
            sb.append(str);
            sb.append(", coverageGraphQL=");
            sb.append(coverageGraphQL);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Two-term hash of typename and coverage.
         */
        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.coverage.hashCode();
        }

        /**
         * Compares typename, then the wrapped coverage.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.Coverage)) {
                return false;
            }
            o.InsuranceGraphQL.Coverage coverage2 = (o.InsuranceGraphQL.Coverage) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.typename, (java.lang.Object) coverage2.typename)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.coverage, coverage2.coverage);
        }
    }

    /**
     * Wraps one InsuranceActionGraphQL, used as an element of the actions list.
     */
    public static final class Action {
        final java.lang.String typename;
        public final InsuranceActionGraphQL insuranceAction;

        /**
         * Both arguments are required.
         */
        public Action(java.lang.String str, InsuranceActionGraphQL insuranceActionGraphQL) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) insuranceActionGraphQL, "");
            this.typename = str;
            this.insuranceAction = insuranceActionGraphQL;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.typename;
            o.InsuranceActionGraphQL insuranceActionGraphQL = this.insuranceAction;
            StringBuilder sb = new StringBuilder("Action(__typename=");
            sb.append(str);
            sb.append(", insuranceActionGraphQL=");
            sb.append(insuranceActionGraphQL);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Two-term hash of typename and action.
         */
        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.insuranceAction.hashCode();
        }

        /**
         * Compares typename, then the wrapped action.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.Action)) {
                return false;
            }
            o.InsuranceGraphQL.Action action = (o.InsuranceGraphQL.Action) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.typename, (java.lang.Object) action.typename)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.insuranceAction, action.insuranceAction);
        }
    }

    /**
     * Wraps one HomeStandaloneQuoteGraphQL, used as an element of the homeQuotesProposals list.
     */
    public static final class HomeQuotesProposal {
        final java.lang.String typename;
        public final HomeStandaloneQuoteGraphQL homeStandaloneQuote;

        /**
         * Both arguments are required.
         */
        public HomeQuotesProposal(java.lang.String str, HomeStandaloneQuoteGraphQL homeStandaloneQuoteGraphQL) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) homeStandaloneQuoteGraphQL, "");
            this.typename = str;
            this.homeStandaloneQuote = homeStandaloneQuoteGraphQL;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.typename;
            o.HomeStandaloneQuoteGraphQL homeStandaloneQuoteGraphQL = this.homeStandaloneQuote;
            StringBuilder sb = new StringBuilder("HomeQuotesProposal(__typename=");
            sb.append(str);
            sb.append(", homeStandaloneQuoteGraphQL=");
            sb.append(homeStandaloneQuoteGraphQL);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Two-term hash of typename and quote.
         */
        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.homeStandaloneQuote.hashCode();
        }

        /**
         * Compares typename, then the wrapped quote.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.HomeQuotesProposal)) {
                return false;
            }
            o.InsuranceGraphQL.HomeQuotesProposal homeQuotesProposal = (o.InsuranceGraphQL.HomeQuotesProposal) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.typename, (java.lang.Object) homeQuotesProposal.typename)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.homeStandaloneQuote, homeQuotesProposal.homeStandaloneQuote);
        }
    }

    /**
     * Interruption request wrapper used by the Paused branch. B and C hold the same fields for the
     * Active and Suspended branches, and the separate types keep the three from comparing equal.
     */
    public static final class InterruptionRequest {
        final java.lang.String typename;
        public final InterruptionRequestGraphQL interruptionRequest;

        /**
         * Both arguments are required once the wrapper exists, even though the branch that holds
         * it may leave it null.
         */
        public InterruptionRequest(java.lang.String str, InterruptionRequestGraphQL interruptionRequestGraphQL) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) interruptionRequestGraphQL, "");
            this.typename = str;
            this.interruptionRequest = interruptionRequestGraphQL;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.typename;
            o.InterruptionRequestGraphQL interruptionRequestGraphQL = this.interruptionRequest;
            StringBuilder sb = new StringBuilder("InterruptionRequest(__typename=");
            sb.append(str);
            sb.append(", interruptionRequestGraphQL=");
            sb.append(interruptionRequestGraphQL);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Two-term hash of typename and the wrapped request.
         */
        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.interruptionRequest.hashCode();
        }

        /**
         * Compares typename, then the wrapped request.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.InterruptionRequest)) {
                return false;
            }
            o.InsuranceGraphQL.InterruptionRequest interruptionRequest2 = (o.InsuranceGraphQL.InterruptionRequest) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.typename, (java.lang.Object) interruptionRequest2.typename)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.interruptionRequest, interruptionRequest2.interruptionRequest);
        }
    }

    /**
     * Interruption request wrapper used by the Active branch.
     */
    public static final class InterruptionRequestB {
        final java.lang.String typename;
        public final InterruptionRequestGraphQL interruptionRequest;

        /**
         * Both arguments are required.
         */
        public InterruptionRequestB(java.lang.String str, InterruptionRequestGraphQL interruptionRequestGraphQL) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) interruptionRequestGraphQL, "");
            this.typename = str;
            this.interruptionRequest = interruptionRequestGraphQL;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.typename;
            o.InterruptionRequestGraphQL interruptionRequestGraphQL = this.interruptionRequest;
            // The printed label is InterruptionRequest1, not the class name, so log searches must
            // use that text.
            StringBuilder sb = new StringBuilder("InterruptionRequest1(__typename=");
            sb.append(str);
            sb.append(", interruptionRequestGraphQL=");
            sb.append(interruptionRequestGraphQL);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Same formula as InterruptionRequest, so equal contents hash alike across the variants.
         * equals still separates them by type.
         */
        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.interruptionRequest.hashCode();
        }

        /**
         * The instanceof check against InterruptionRequestB keeps the other two variants from
         * matching.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.InterruptionRequestB)) {
                return false;
            }
            o.InsuranceGraphQL.InterruptionRequestB interruptionRequestB = (o.InsuranceGraphQL.InterruptionRequestB) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.typename, (java.lang.Object) interruptionRequestB.typename)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.interruptionRequest, interruptionRequestB.interruptionRequest);
        }
    }

    /**
     * Interruption request wrapper used by the Suspended branch.
     */
    public static final class InterruptionRequestC {
        final java.lang.String typename;
        public final InterruptionRequestGraphQL interruptionRequest;

        /**
         * Both arguments are required.
         */
        public InterruptionRequestC(java.lang.String str, InterruptionRequestGraphQL interruptionRequestGraphQL) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) interruptionRequestGraphQL, "");
            this.typename = str;
            this.interruptionRequest = interruptionRequestGraphQL;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.typename;
            o.InterruptionRequestGraphQL interruptionRequestGraphQL = this.interruptionRequest;
            // The printed label is InterruptionRequest2, not the class name, so log searches must
            // use that text.
            StringBuilder sb = new StringBuilder("InterruptionRequest2(__typename=");
            sb.append(str);
            sb.append(", interruptionRequestGraphQL=");
            sb.append(interruptionRequestGraphQL);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Two-term hash of typename and the wrapped request.
         */
        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.interruptionRequest.hashCode();
        }

        /**
         * Compares typename, then the wrapped request.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.InterruptionRequestC)) {
                return false;
            }
            o.InsuranceGraphQL.InterruptionRequestC interruptionRequestC = (o.InsuranceGraphQL.InterruptionRequestC) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.typename, (java.lang.Object) interruptionRequestC.typename)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.interruptionRequest, interruptionRequestC.interruptionRequest);
        }
    }

    /**
     * Wraps the InstallmentConfigurationGraphQL that the top-level record requires; hashCode there
     * dereferences it without a guard.
     */
    public static final class InstallmentConfiguration {
        final java.lang.String typename;
        public final InstallmentConfigurationGraphQL installmentConfiguration;

        /**
         * Both arguments are required.
         */
        public InstallmentConfiguration(java.lang.String str, InstallmentConfigurationGraphQL installmentConfigurationGraphQL) {
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) str, "");
            getGroupOfPlatformPermission.extraCallback((java.lang.Object) installmentConfigurationGraphQL, "");
            this.typename = str;
            this.installmentConfiguration = installmentConfigurationGraphQL;
        }

        public final java.lang.String toString() {
            java.lang.String str = this.typename;
            o.InstallmentConfigurationGraphQL installmentConfigurationGraphQL = this.installmentConfiguration;
            StringBuilder sb = new StringBuilder("InstallmentConfiguration(__typename=");
            sb.append(str);
            sb.append(", installmentConfigurationGraphQL=");
            sb.append(installmentConfigurationGraphQL);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Two-term hash of typename and configuration.
         */
        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.installmentConfiguration.hashCode();
        }

        /**
         * Compares typename, then the wrapped configuration.
         */
        public final boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof o.InsuranceGraphQL.InstallmentConfiguration)) {
                return false;
            }
            o.InsuranceGraphQL.InstallmentConfiguration installmentConfiguration2 = (o.InsuranceGraphQL.InstallmentConfiguration) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((java.lang.Object) this.typename, (java.lang.Object) installmentConfiguration2.typename)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized(this.installmentConfiguration, installmentConfiguration2.installmentConfiguration);
        }
    }
}

/*
 * Value holder for a quote's installment price: an optional early-discount expiration date, lists
 * of installments and messages, the issuing company and a selected flag, with value-style equals,
 * hashCode and toString. The nested Installment, InstallmentConfiguration, IssuingCompany,
 * Guarantee and Message types follow one pattern: they pair required fields checked by
 * ObjectChecks.checkNotNull and hash them with the usual 31-multiplier scheme. Installment holds a
 * Guarantee list and an InstallmentConfiguration, so equality and hashing of a price descend
 * through installments into guarantees. The outer hashCode differs from all the rest, because the
 * selected flag's share comes from a reflectively resolved static method.
 */
package o;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

import j$.time.LocalDate;

public final class QuoteInstallmentPrice {
    /**
     * The only field not passed to checkNotNull, so it may be null; hashCode maps null to 0 and
     * toString prints it as null.
     */
    public final LocalDate earlyDiscountExpirationDate;
    /**
     * Lists are stored as given, not copied, so later changes by whoever holds them alter the
     * results of equals and hashCode.
     */
    public final List<Installment> installments;
    public final IssuingCompany issuingCompany;
    public final List<Message> messages;
    /**
     * Compared directly with == in equals, but hashed through the reflective lookup in hashCode.
     */
    public final boolean selected;

    /**
     * The three checks run before any field is assigned; localDate is not checked.
     */
    public QuoteInstallmentPrice(LocalDate localDate, List<Installment> list, IssuingCompany issuingCompany, List<Message> list2, boolean z) {
        ObjectChecks.checkNotNull(list, "");
        ObjectChecks.checkNotNull(issuingCompany, "");
        ObjectChecks.checkNotNull(list2, "");
        this.earlyDiscountExpirationDate = localDate;
        this.installments = list;
        this.issuingCompany = issuingCompany;
        this.messages = list2;
        this.selected = z;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Reads the fields into locals, then appends them in declaration order;
        // StringBuilder.append prints a null date as the text null.
        LocalDate localDate = this.earlyDiscountExpirationDate;
        List<Installment> list = this.installments;
        IssuingCompany issuingCompany = this.issuingCompany;
        List<Message> list2 = this.messages;
        boolean z = this.selected;
        StringBuilder sb = new StringBuilder();
        sb.append("QuoteInstallmentPriceGraphQL(earlyDiscountExpirationDate=");
        sb.append(localDate);
        sb.append(", installments=");
        sb.append(list);
        sb.append(", issuingCompany=");
        sb.append(issuingCompany);
        sb.append(", messages=");
        sb.append(list2);
        sb.append(", selected=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        try {
            LocalDate localDate = this.earlyDiscountExpirationDate;
            // 31-multiplier chain over the four object fields, ending with *31 ready for the
            // selected term. Example: a null date gives 0, then 0*31 plus the installments hash;
            // an empty list hashes to 1, so that step yields 1, then 1*31 plus the company hash,
            // and so on. int overflow wraps silently.
            int result = (((((((localDate == null ? 0 : localDate.hashCode()) * 31) + this.installments.hashCode()) * 31) + this.issuingCompany.hashCode()) * 31) + this.messages.hashCode()) * 31;
            boolean z = this.selected;
            int selectedHash;
            // The hash of the selected flag is computed by a method resolved reflectively and cached.
            try {
                Object[] args = {z};
                // When the cache has no entry under this fixed key, the method is resolved and
                // stored, so later calls that find the entry skip resolution.
                Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                if (method == null) {
                    // resolveClass receives three computed arguments; the static method named
                    // extraCallbackWithResult that takes a boolean is then looked up on the
                    // returned class.
                    method = ((Class) ContactCounterpartThankYouActivity.resolveClass(4974 - (ViewConfiguration.getPressedStateDuration() >> 16), 21 - (ViewConfiguration.getTapTimeout() >> 16), (char) (44951 - TextUtils.lastIndexOf("", '0')))).getMethod("extraCallbackWithResult", boolean.class);
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                }
                // Invoked statically (null receiver) with the boxed flag; the result is unboxed
                // from Integer, so a null return would throw NullPointerException.
                selectedHash = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the target's own
                // exception; throwables without a cause propagate as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Adds the selected term to the chain, which already ends in *31.
            return result + selectedHash;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves hashCode unchanged through rethrow, since
            // hashCode cannot declare checked exceptions.
            throw rethrow(thrown);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Identity shortcut skips the field comparisons below.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof QuoteInstallmentPrice)) {
            return false;
        }
        QuoteInstallmentPrice quoteInstallmentPrice = (QuoteInstallmentPrice) obj;
        // Fields are compared in declaration order, stopping at the first mismatch; selected is
        // compared with == because it is a primitive.
        return ObjectChecks.areEqual(this.earlyDiscountExpirationDate, quoteInstallmentPrice.earlyDiscountExpirationDate) && ObjectChecks.areEqual(this.installments, quoteInstallmentPrice.installments) && ObjectChecks.areEqual(this.issuingCompany, quoteInstallmentPrice.issuingCompany) && ObjectChecks.areEqual(this.messages, quoteInstallmentPrice.messages) && this.selected == quoteInstallmentPrice.selected;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // method never returns normally; its RuntimeException return type only lets callers write
        // throw rethrow(...) to satisfy flow analysis.
        throw (T) thrown;
    }

    /**
     * Pairs a Guarantee list with its InstallmentConfiguration; both are required by the
     * constructor checks.
     */
    public static final class Installment {
        public final List<Guarantee> guarantees;
        public final InstallmentConfiguration installmentConfiguration;

        public Installment(List<Guarantee> list, InstallmentConfiguration installmentConfiguration) {
            ObjectChecks.checkNotNull(list, "");
            ObjectChecks.checkNotNull(installmentConfiguration, "");
            this.guarantees = list;
            this.installmentConfiguration = installmentConfiguration;
        }

        @Override // java.lang.Object
        public final String toString() {
            List<Guarantee> list = this.guarantees;
            InstallmentConfiguration installmentConfiguration = this.installmentConfiguration;
            StringBuilder sb = new StringBuilder();
            sb.append("Installment(guarantees=");
            sb.append(list);
            sb.append(", installmentConfiguration=");
            sb.append(installmentConfiguration);
            sb.append(")");
            return sb.toString();
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Example: a guarantees hash of 1 (an empty list) gives 31, plus the configuration's
            // hash.
            return (this.guarantees.hashCode() * 31) + this.installmentConfiguration.hashCode();
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Installment)) {
                return false;
            }
            Installment installment = (Installment) obj;
            return ObjectChecks.areEqual(this.guarantees, installment.guarantees) && ObjectChecks.areEqual(this.installmentConfiguration, installment.installmentConfiguration);
        }
    }

    /**
     * Wraps an InstallmentConfigurationGraphQL together with a __typename string; both take part
     * in equals and hashCode, so two wrappers with equal payloads but different __typename values
     * are unequal.
     */
    public static final class InstallmentConfiguration {
        /**
         * Package-private, unlike the public payload field, yet included in toString, equals and
         * hashCode.
         */
        final String __typename;
        public final InstallmentConfigurationGraphQL installmentConfigurationGraphQL;

        public InstallmentConfiguration(String str, InstallmentConfigurationGraphQL installmentConfigurationGraphQL) {
            ObjectChecks.checkNotNull(str, "");
            ObjectChecks.checkNotNull(installmentConfigurationGraphQL, "");
            this.__typename = str;
            this.installmentConfigurationGraphQL = installmentConfigurationGraphQL;
        }

        @Override // java.lang.Object
        public final String toString() {
            String str = this.__typename;
            InstallmentConfigurationGraphQL installmentConfigurationGraphQL = this.installmentConfigurationGraphQL;
            StringBuilder sb = new StringBuilder();
            sb.append("InstallmentConfiguration(__typename=");
            sb.append(str);
            sb.append(", installmentConfigurationGraphQL=");
            sb.append(installmentConfigurationGraphQL);
            sb.append(")");
            return sb.toString();
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Example: a __typename whose String hash is 65 contributes 2015 before the payload's
            // hash is added; overflow wraps.
            return (this.__typename.hashCode() * 31) + this.installmentConfigurationGraphQL.hashCode();
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InstallmentConfiguration)) {
                return false;
            }
            InstallmentConfiguration installmentConfiguration = (InstallmentConfiguration) obj;
            return ObjectChecks.areEqual((Object) this.__typename, (Object) installmentConfiguration.__typename) && ObjectChecks.areEqual(this.installmentConfigurationGraphQL, installmentConfiguration.installmentConfigurationGraphQL);
        }
    }

    /**
     * Same shape as InstallmentConfiguration, carrying a PriceIssuingCompanyGraphQL;
     * QuoteInstallmentPrice requires exactly one.
     */
    public static final class IssuingCompany {
        final String __typename;
        public final PriceIssuingCompanyGraphQL priceIssuingCompanyGraphQL;

        public IssuingCompany(String str, PriceIssuingCompanyGraphQL priceIssuingCompanyGraphQL) {
            ObjectChecks.checkNotNull(str, "");
            ObjectChecks.checkNotNull(priceIssuingCompanyGraphQL, "");
            this.__typename = str;
            this.priceIssuingCompanyGraphQL = priceIssuingCompanyGraphQL;
        }

        @Override // java.lang.Object
        public final String toString() {
            String str = this.__typename;
            PriceIssuingCompanyGraphQL priceIssuingCompanyGraphQL = this.priceIssuingCompanyGraphQL;
            StringBuilder sb = new StringBuilder();
            sb.append("IssuingCompany(__typename=");
            sb.append(str);
            sb.append(", priceIssuingCompanyGraphQL=");
            sb.append(priceIssuingCompanyGraphQL);
            sb.append(")");
            return sb.toString();
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return (this.__typename.hashCode() * 31) + this.priceIssuingCompanyGraphQL.hashCode();
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IssuingCompany)) {
                return false;
            }
            IssuingCompany issuingCompany = (IssuingCompany) obj;
            return ObjectChecks.areEqual((Object) this.__typename, (Object) issuingCompany.__typename) && ObjectChecks.areEqual(this.priceIssuingCompanyGraphQL, issuingCompany.priceIssuingCompanyGraphQL);
        }
    }

    /**
     * Same shape again for a PriceGuaranteeInstallmentGraphQL; Installment holds a list of these.
     */
    public static final class Guarantee {
        final String __typename;
        public final PriceGuaranteeInstallmentGraphQL priceGuaranteeInstallmentGraphQL;

        public Guarantee(String str, PriceGuaranteeInstallmentGraphQL priceGuaranteeInstallmentGraphQL) {
            ObjectChecks.checkNotNull(str, "");
            ObjectChecks.checkNotNull(priceGuaranteeInstallmentGraphQL, "");
            this.__typename = str;
            this.priceGuaranteeInstallmentGraphQL = priceGuaranteeInstallmentGraphQL;
        }

        @Override // java.lang.Object
        public final String toString() {
            String str = this.__typename;
            PriceGuaranteeInstallmentGraphQL priceGuaranteeInstallmentGraphQL = this.priceGuaranteeInstallmentGraphQL;
            StringBuilder sb = new StringBuilder();
            sb.append("Guarantee(__typename=");
            sb.append(str);
            sb.append(", priceGuaranteeInstallmentGraphQL=");
            sb.append(priceGuaranteeInstallmentGraphQL);
            sb.append(")");
            return sb.toString();
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return (this.__typename.hashCode() * 31) + this.priceGuaranteeInstallmentGraphQL.hashCode();
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Guarantee)) {
                return false;
            }
            Guarantee guarantee = (Guarantee) obj;
            return ObjectChecks.areEqual((Object) this.__typename, (Object) guarantee.__typename) && ObjectChecks.areEqual(this.priceGuaranteeInstallmentGraphQL, guarantee.priceGuaranteeInstallmentGraphQL);
        }
    }

    /**
     * Same shape for a QuotePriceMessageGraphQL; QuoteInstallmentPrice keeps a list of these in
     * messages.
     */
    public static final class Message {
        final String __typename;
        public final QuotePriceMessageGraphQL quotePriceMessageGraphQL;

        public Message(String str, QuotePriceMessageGraphQL quotePriceMessageGraphQL) {
            ObjectChecks.checkNotNull(str, "");
            ObjectChecks.checkNotNull(quotePriceMessageGraphQL, "");
            this.__typename = str;
            this.quotePriceMessageGraphQL = quotePriceMessageGraphQL;
        }

        @Override // java.lang.Object
        public final String toString() {
            String str = this.__typename;
            QuotePriceMessageGraphQL quotePriceMessageGraphQL = this.quotePriceMessageGraphQL;
            StringBuilder sb = new StringBuilder();
            sb.append("Message(__typename=");
            sb.append(str);
            sb.append(", quotePriceMessageGraphQL=");
            sb.append(quotePriceMessageGraphQL);
            sb.append(")");
            return sb.toString();
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Hashes in the same order that equals compares: __typename first, then the payload.
            return (this.__typename.hashCode() * 31) + this.quotePriceMessageGraphQL.hashCode();
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Message)) {
                return false;
            }
            Message message = (Message) obj;
            return ObjectChecks.areEqual((Object) this.__typename, (Object) message.__typename) && ObjectChecks.areEqual(this.quotePriceMessageGraphQL, message.quotePriceMessageGraphQL);
        }
    }
}

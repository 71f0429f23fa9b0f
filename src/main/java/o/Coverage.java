/*
 * Holds one coverage record and its parts as immutable values: a period, a price, payment flags,
 * an optional certificate and an optional payment description. The payment description can carry
 * one nested object per payment kind. Each class builds its hash from its fields with the usual
 * multiply-by-31 chain, treating nullable fields as 0. Each class compares fields pairwise through
 * getGroupOfPlatformPermission.onActivityResized for equality. Coverage alone gets its two boolean
 * hashes from a method resolved by reflection and cached in
 * ContactCounterpartThankYouActivity.methodCache. Any failure there is rethrown unchecked from
 * hashCode.
 */
package o;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import j$.time.ZonedDateTime;

import java.lang.reflect.Method;
import java.math.BigDecimal;

/**
 * All fields are final and assigned only in the constructor, so the values that hashCode and
 * equals read here cannot change after construction.
 */
public final class Coverage {
    /**
     * May be null: the constructor does not pass it to extraCallback, and hashCode maps null to 0.
     */
    public final Certificate certificate;
    public final ZonedDateTime dateFrom;
    public final ZonedDateTime dateTo;
    public final String id;
    public final boolean paid;
    /**
     * May be null for the same reasons as certificate.
     */
    public final PaidWith paidWith;
    public final boolean paymentRejected;
    public final BigDecimal price;

    /**
     * Only id, dateFrom, dateTo and price go through getGroupOfPlatformPermission.extraCallback
     * before assignment; certificate and paidWith are stored without that call.
     */
    public Coverage(String str, Certificate certificate, ZonedDateTime dateFrom, ZonedDateTime dateTo, boolean paid, PaidWith paidWith, boolean paymentRejected, BigDecimal price) {
        getGroupOfPlatformPermission.extraCallback(str, "");
        getGroupOfPlatformPermission.extraCallback(dateFrom, "");
        getGroupOfPlatformPermission.extraCallback(dateTo, "");
        getGroupOfPlatformPermission.extraCallback(price, "");
        this.id = str;
        this.certificate = certificate;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.paid = paid;
        this.paidWith = paidWith;
        this.paymentRejected = paymentRejected;
        this.price = price;
    }

    /**
     * The output is labelled CoverageGraphQL, not Coverage, and it embeds the nested toString of
     * certificate and paidWith. Through paidWith, that can include card numbers, expiration dates
     * and email addresses.
     */
    public final String toString() {
        String str = this.id;
        Certificate certificate = this.certificate;
        ZonedDateTime dateFrom = this.dateFrom;
        ZonedDateTime dateTo = this.dateTo;
        boolean paid = this.paid;
        PaidWith paidWith = this.paidWith;
        boolean paymentRejected = this.paymentRejected;
        BigDecimal price = this.price;
        StringBuilder sb = new StringBuilder();
        sb.append("CoverageGraphQL(id=");
        sb.append(str);
        sb.append(", certificate=");
        sb.append(certificate);
        sb.append(", dateFrom=");
        sb.append(dateFrom);
        sb.append(", dateTo=");
        sb.append(dateTo);
        sb.append(", paid=");
        sb.append(paid);
        sb.append(", paidWith=");
        sb.append(paidWith);
        sb.append(", paymentRejected=");
        sb.append(paymentRejected);
        sb.append(", price=");
        sb.append(price);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Calls hashCode directly on id, dateFrom, dateTo and price, so a null in any of them throws
     * NullPointerException here. The int arithmetic wraps silently on overflow.
     */
    public final int hashCode() {
        try {
            int idHash = this.id.hashCode();
            Certificate certificate = this.certificate;
            // A null certificate contributes 0, so its absence still moves the later terms by a
            // fixed amount rather than skipping a multiplication step.
            int certificateHash = certificate == null ? 0 : certificate.hashCode();
            int dateFromHash = this.dateFrom.hashCode();
            int dateToHash = this.dateTo.hashCode();
            // Boolean hashes come from a method looked up by reflection and cached under a fixed key.
            int paidHash;
            try {
                Object[] args = {this.paid};
                // Both boolean lookups read and write the same cache key, so whichever block runs
                // first stores the Method that every later call reuses.
                Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                if (method == null) {
                    // getMethod runs only on a cache miss; the resolved class must declare a
                    // public extraCallbackWithResult(boolean).
                    method = ((Class) ContactCounterpartThankYouActivity.resolveClass(4974 - Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21, (char) (44952 - (ViewConfiguration.getTouchSlop() >> 8)))).getMethod("extraCallbackWithResult", boolean.class);
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                }
                // The null receiver means the target is invoked as a static method. The Integer
                // result is unboxed, so a null return would throw NullPointerException inside the
                // try.
                paidHash = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflective calls wrap the callee's own exception as the cause, so the cause is
                // rethrown to surface the real failure. An exception with no cause, such as one
                // thrown by the lookup itself, is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            PaidWith paidWith = this.paidWith;
            // The trailing multiplication by 31 is already applied here, so the next step only has
            // to add paymentRejectedHash. A null paidWith contributes 0.
            int partialHash = ((((((((((idHash * 31) + certificateHash) * 31) + dateFromHash) * 31) + dateToHash) * 31) + paidHash) * 31) + (paidWith != null ? paidWith.hashCode() : 0)) * 31;
            int paymentRejectedHash;
            try {
                Object[] args = {this.paymentRejected};
                Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                if (method == null) {
                    method = ((Class) ContactCounterpartThankYouActivity.resolveClass(4974 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 21 - TextUtils.indexOf("", "", 0), (char) (44952 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))).getMethod("extraCallbackWithResult", boolean.class);
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                }
                paymentRejectedHash = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Finishes the chain with price. For example, if partialHash is 62 and
            // paymentRejectedHash is 1, the result is 63 * 31 + price.hashCode(), that is 1953 +
            // price.hashCode().
            return ((partialHash + paymentRejectedHash) * 31) + this.price.hashCode();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The check uses instanceof rather than a class comparison, which is enough here because
     * Coverage is final.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Coverage)) {
            return false;
        }
        Coverage coverage = (Coverage) obj;
        // The booleans are compared with ==; every other field goes through onActivityResized in
        // declaration order, and the && chain stops at the first mismatch.
        return getGroupOfPlatformPermission.onActivityResized((Object) this.id, (Object) coverage.id) && getGroupOfPlatformPermission.onActivityResized(this.certificate, coverage.certificate) && getGroupOfPlatformPermission.onActivityResized(this.dateFrom, coverage.dateFrom) && getGroupOfPlatformPermission.onActivityResized(this.dateTo, coverage.dateTo) && this.paid == coverage.paid && getGroupOfPlatformPermission.onActivityResized(this.paidWith, coverage.paidWith) && this.paymentRejected == coverage.paymentRejected && getGroupOfPlatformPermission.onActivityResized(this.price, coverage.price);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of generic erasure, the cast to T performs no runtime check, so checked
        // throwables escape undeclared. The RuntimeException return type lets callers write throw
        // rethrow(...) so the compiler sees the method end.
        throw (T) thrown;
    }

    /**
     * Pairs a type name with a document; both constructor arguments go through extraCallback, and
     * hashCode dereferences both.
     */
    public static final class Certificate {
        final String typename;
        public final NotificationTrackingDataCompanion document;

        public Certificate(String str, NotificationTrackingDataCompanion document) {
            getGroupOfPlatformPermission.extraCallback(str, "");
            getGroupOfPlatformPermission.extraCallback(document, "");
            this.typename = str;
            this.document = document;
        }

        /**
         * The document is printed under the label documentGraphQL, through that object's own
         * toString.
         */
        public final String toString() {
            String str = this.typename;
            NotificationTrackingDataCompanion document = this.document;
            StringBuilder sb = new StringBuilder();
            sb.append("Certificate(__typename=");
            sb.append(str);
            sb.append(", documentGraphQL=");
            sb.append(document);
            sb.append(")");
            return sb.toString();
        }

        public final int hashCode() {
            // For example, a typename hash of 3 and a document hash of 4 give 3 * 31 + 4 = 97.
            return (this.typename.hashCode() * 31) + this.document.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Certificate)) {
                return false;
            }
            Certificate certificate = (Certificate) obj;
            // Compares typename first; the document comparison runs only when the type names
            // match.
            return getGroupOfPlatformPermission.onActivityResized((Object) this.typename, (Object) certificate.typename) && getGroupOfPlatformPermission.onActivityResized(this.document, certificate.document);
        }
    }

    /**
     * Holds a type name plus one optional object per payment kind. Only typename goes through
     * extraCallback, so any or all of the seven variants may be null.
     */
    public static final class PaidWith {
        final String typename;
        public final OnCoveragePaymentMethodAmazonpay onCoveragePaymentMethodAmazonpay;
        public final OnCoveragePaymentMethodBankTransfer onCoveragePaymentMethodBankTransfer;
        public final OnCoveragePaymentMethodApplepay onCoveragePaymentMethodApplepay;
        public final OnCoveragePaymentMethodCreditCard onCoveragePaymentMethodCreditCard;
        public final OnCoveragePaymentMethodGooglepay onCoveragePaymentMethodGooglepay;
        public final OnCoveragePaymentMethodPaypal onCoveragePaymentMethodPaypal;
        public final OnCoveragePaymentMethodExternal onCoveragePaymentMethodExternal;

        public PaidWith(String str, OnCoveragePaymentMethodAmazonpay amazonpay, OnCoveragePaymentMethodBankTransfer bankTransfer, OnCoveragePaymentMethodApplepay applepay, OnCoveragePaymentMethodCreditCard creditCard, OnCoveragePaymentMethodGooglepay googlepay, OnCoveragePaymentMethodPaypal paypal, OnCoveragePaymentMethodExternal external) {
            getGroupOfPlatformPermission.extraCallback(str, "");
            this.typename = str;
            this.onCoveragePaymentMethodAmazonpay = amazonpay;
            this.onCoveragePaymentMethodBankTransfer = bankTransfer;
            this.onCoveragePaymentMethodApplepay = applepay;
            this.onCoveragePaymentMethodCreditCard = creditCard;
            this.onCoveragePaymentMethodGooglepay = googlepay;
            this.onCoveragePaymentMethodPaypal = paypal;
            this.onCoveragePaymentMethodExternal = external;
        }

        public final String toString() {
            String str = this.typename;
            OnCoveragePaymentMethodAmazonpay amazonpay = this.onCoveragePaymentMethodAmazonpay;
            OnCoveragePaymentMethodBankTransfer bankTransfer = this.onCoveragePaymentMethodBankTransfer;
            OnCoveragePaymentMethodApplepay applepay = this.onCoveragePaymentMethodApplepay;
            OnCoveragePaymentMethodCreditCard creditCard = this.onCoveragePaymentMethodCreditCard;
            OnCoveragePaymentMethodGooglepay googlepay = this.onCoveragePaymentMethodGooglepay;
            OnCoveragePaymentMethodPaypal paypal = this.onCoveragePaymentMethodPaypal;
            OnCoveragePaymentMethodExternal external = this.onCoveragePaymentMethodExternal;
            StringBuilder sb = new StringBuilder();
            sb.append("PaidWith(__typename=");
            sb.append(str);
            sb.append(", onCoveragePaymentMethodAmazonpay=");
            sb.append(amazonpay);
            sb.append(", onCoveragePaymentMethodBankTransfer=");
            sb.append(bankTransfer);
            sb.append(", onCoveragePaymentMethodApplepay=");
            sb.append(applepay);
            sb.append(", onCoveragePaymentMethodCreditCard=");
            sb.append(creditCard);
            sb.append(", onCoveragePaymentMethodGooglepay=");
            sb.append(googlepay);
            sb.append(", onCoveragePaymentMethodPaypal=");
            sb.append(paypal);
            sb.append(", onCoveragePaymentMethodExternal=");
            sb.append(external);
            sb.append(")");
            return sb.toString();
        }

        /**
         * A null variant contributes 0, so a PaidWith whose variants are all null hashes to
         * typename.hashCode() times 31 to the seventh power, wrapping on overflow.
         */
        public final int hashCode() {
            int typenameHash = this.typename.hashCode();
            OnCoveragePaymentMethodAmazonpay amazonpay = this.onCoveragePaymentMethodAmazonpay;
            int amazonpayHash = amazonpay == null ? 0 : amazonpay.hashCode();
            OnCoveragePaymentMethodBankTransfer bankTransfer = this.onCoveragePaymentMethodBankTransfer;
            int bankTransferHash = bankTransfer == null ? 0 : bankTransfer.hashCode();
            OnCoveragePaymentMethodApplepay applepay = this.onCoveragePaymentMethodApplepay;
            int applepayHash = applepay == null ? 0 : applepay.hashCode();
            OnCoveragePaymentMethodCreditCard creditCard = this.onCoveragePaymentMethodCreditCard;
            int creditCardHash = creditCard == null ? 0 : creditCard.hashCode();
            OnCoveragePaymentMethodGooglepay googlepay = this.onCoveragePaymentMethodGooglepay;
            int googlepayHash = googlepay == null ? 0 : googlepay.hashCode();
            OnCoveragePaymentMethodPaypal paypal = this.onCoveragePaymentMethodPaypal;
            int paypalHash = paypal == null ? 0 : paypal.hashCode();
            OnCoveragePaymentMethodExternal external = this.onCoveragePaymentMethodExternal;
            // The order of terms is fixed: amazonpay, bankTransfer, applepay, creditCard,
            // googlepay, paypal, external. Reordering them changes every hash value.
            return (((((((((((((typenameHash * 31) + amazonpayHash) * 31) + bankTransferHash) * 31) + applepayHash) * 31) + creditCardHash) * 31) + googlepayHash) * 31) + paypalHash) * 31) + (external != null ? external.hashCode() : 0);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaidWith)) {
                return false;
            }
            PaidWith paidWith = (PaidWith) obj;
            // The variants are compared in the same order as in hashCode; two null variants in the
            // same slot count as equal only if onActivityResized treats them so.
            return getGroupOfPlatformPermission.onActivityResized((Object) this.typename, (Object) paidWith.typename) && getGroupOfPlatformPermission.onActivityResized(this.onCoveragePaymentMethodAmazonpay, paidWith.onCoveragePaymentMethodAmazonpay) && getGroupOfPlatformPermission.onActivityResized(this.onCoveragePaymentMethodBankTransfer, paidWith.onCoveragePaymentMethodBankTransfer) && getGroupOfPlatformPermission.onActivityResized(this.onCoveragePaymentMethodApplepay, paidWith.onCoveragePaymentMethodApplepay) && getGroupOfPlatformPermission.onActivityResized(this.onCoveragePaymentMethodCreditCard, paidWith.onCoveragePaymentMethodCreditCard) && getGroupOfPlatformPermission.onActivityResized(this.onCoveragePaymentMethodGooglepay, paidWith.onCoveragePaymentMethodGooglepay) && getGroupOfPlatformPermission.onActivityResized(this.onCoveragePaymentMethodPaypal, paidWith.onCoveragePaymentMethodPaypal) && getGroupOfPlatformPermission.onActivityResized(this.onCoveragePaymentMethodExternal, paidWith.onCoveragePaymentMethodExternal);
        }
    }

    /**
     * Wraps a single required type string; its hash is just that string's hash.
     */
    public static final class OnCoveragePaymentMethodAmazonpay {
        final String type;

        public OnCoveragePaymentMethodAmazonpay(String str) {
            getGroupOfPlatformPermission.extraCallback(str, "");
            this.type = str;
        }

        public final String toString() {
            String str = this.type;
            StringBuilder sb = new StringBuilder();
            sb.append("OnCoveragePaymentMethodAmazonpay(type=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }

        public final int hashCode() {
            return this.type.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnCoveragePaymentMethodAmazonpay)) {
                return false;
            }
            // Two instances are equal only when their type strings match under onActivityResized.
            return getGroupOfPlatformPermission.onActivityResized((Object) this.type, (Object) ((OnCoveragePaymentMethodAmazonpay) obj).type);
        }
    }

    /**
     * Has the same single-field shape as the Amazonpay variant, but is a distinct class, so
     * instances of the two never compare equal.
     */
    public static final class OnCoveragePaymentMethodApplepay {
        final String type;

        public OnCoveragePaymentMethodApplepay(String str) {
            getGroupOfPlatformPermission.extraCallback(str, "");
            this.type = str;
        }

        public final String toString() {
            String str = this.type;
            StringBuilder sb = new StringBuilder();
            sb.append("OnCoveragePaymentMethodApplepay(type=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }

        public final int hashCode() {
            return this.type.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnCoveragePaymentMethodApplepay)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized((Object) this.type, (Object) ((OnCoveragePaymentMethodApplepay) obj).type);
        }
    }

    /**
     * Has the same single-field shape; its equals rejects any other variant class through the
     * instanceof check.
     */
    public static final class OnCoveragePaymentMethodBankTransfer {
        final String type;

        public OnCoveragePaymentMethodBankTransfer(String str) {
            getGroupOfPlatformPermission.extraCallback(str, "");
            this.type = str;
        }

        public final String toString() {
            String str = this.type;
            StringBuilder sb = new StringBuilder();
            sb.append("OnCoveragePaymentMethodBankTransfer(type=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }

        public final int hashCode() {
            return this.type.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnCoveragePaymentMethodBankTransfer)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized((Object) this.type, (Object) ((OnCoveragePaymentMethodBankTransfer) obj).type);
        }
    }

    /**
     * The only variant with card details; all three strings are required and passed to
     * extraCallback.
     */
    public static final class OnCoveragePaymentMethodCreditCard {
        public final String cardNumber;
        public final String expirationDate;
        final String type;

        public OnCoveragePaymentMethodCreditCard(String type, String cardNumber, String expirationDate) {
            getGroupOfPlatformPermission.extraCallback(type, "");
            getGroupOfPlatformPermission.extraCallback(cardNumber, "");
            getGroupOfPlatformPermission.extraCallback(expirationDate, "");
            this.type = type;
            this.cardNumber = cardNumber;
            this.expirationDate = expirationDate;
        }

        /**
         * Prints the full card number and expiration date as stored.
         */
        public final String toString() {
            String type = this.type;
            String cardNumber = this.cardNumber;
            String expirationDate = this.expirationDate;
            StringBuilder sb = new StringBuilder();
            sb.append("OnCoveragePaymentMethodCreditCard(type=");
            sb.append(type);
            sb.append(", cardNumber=");
            sb.append(cardNumber);
            sb.append(", expirationDate=");
            sb.append(expirationDate);
            sb.append(")");
            return sb.toString();
        }

        public final int hashCode() {
            // For example, hashes of 1 for type, 2 for cardNumber and 3 for expirationDate give (1
            // * 31 + 2) * 31 + 3 = 1026.
            return (((this.type.hashCode() * 31) + this.cardNumber.hashCode()) * 31) + this.expirationDate.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnCoveragePaymentMethodCreditCard)) {
                return false;
            }
            OnCoveragePaymentMethodCreditCard onCoveragePaymentMethodCreditCard = (OnCoveragePaymentMethodCreditCard) obj;
            return getGroupOfPlatformPermission.onActivityResized((Object) this.type, (Object) onCoveragePaymentMethodCreditCard.type) && getGroupOfPlatformPermission.onActivityResized((Object) this.cardNumber, (Object) onCoveragePaymentMethodCreditCard.cardNumber) && getGroupOfPlatformPermission.onActivityResized((Object) this.expirationDate, (Object) onCoveragePaymentMethodCreditCard.expirationDate);
        }
    }

    /**
     * Single-field variant; its hash equals its type string's hash, so it collides with any other
     * single-field variant holding the same type.
     */
    public static final class OnCoveragePaymentMethodGooglepay {
        final String type;

        public OnCoveragePaymentMethodGooglepay(String str) {
            getGroupOfPlatformPermission.extraCallback(str, "");
            this.type = str;
        }

        public final String toString() {
            String str = this.type;
            StringBuilder sb = new StringBuilder();
            sb.append("OnCoveragePaymentMethodGooglepay(type=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }

        public final int hashCode() {
            return this.type.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnCoveragePaymentMethodGooglepay)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized((Object) this.type, (Object) ((OnCoveragePaymentMethodGooglepay) obj).type);
        }
    }

    /**
     * Carries a type and an email address, both required by the constructor.
     */
    public static final class OnCoveragePaymentMethodPaypal {
        public final String emailAddress;
        final String type;

        public OnCoveragePaymentMethodPaypal(String type, String emailAddress) {
            getGroupOfPlatformPermission.extraCallback(type, "");
            getGroupOfPlatformPermission.extraCallback(emailAddress, "");
            this.type = type;
            this.emailAddress = emailAddress;
        }

        public final String toString() {
            String type = this.type;
            String emailAddress = this.emailAddress;
            StringBuilder sb = new StringBuilder();
            sb.append("OnCoveragePaymentMethodPaypal(type=");
            sb.append(type);
            sb.append(", emailAddress=");
            sb.append(emailAddress);
            sb.append(")");
            return sb.toString();
        }

        public final int hashCode() {
            // For example, a type hash of 2 and an email hash of 7 give 2 * 31 + 7 = 69.
            return (this.type.hashCode() * 31) + this.emailAddress.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnCoveragePaymentMethodPaypal)) {
                return false;
            }
            OnCoveragePaymentMethodPaypal onCoveragePaymentMethodPaypal = (OnCoveragePaymentMethodPaypal) obj;
            return getGroupOfPlatformPermission.onActivityResized((Object) this.type, (Object) onCoveragePaymentMethodPaypal.type) && getGroupOfPlatformPermission.onActivityResized((Object) this.emailAddress, (Object) onCoveragePaymentMethodPaypal.emailAddress);
        }
    }

    /**
     * Single-field variant that sits last in PaidWith's hash and equality order.
     */
    public static final class OnCoveragePaymentMethodExternal {
        final String type;

        public OnCoveragePaymentMethodExternal(String str) {
            getGroupOfPlatformPermission.extraCallback(str, "");
            this.type = str;
        }

        public final String toString() {
            String str = this.type;
            StringBuilder sb = new StringBuilder();
            sb.append("OnCoveragePaymentMethodExternal(type=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }

        public final int hashCode() {
            return this.type.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnCoveragePaymentMethodExternal)) {
                return false;
            }
            return getGroupOfPlatformPermission.onActivityResized((Object) this.type, (Object) ((OnCoveragePaymentMethodExternal) obj).type);
        }
    }
}

/*
 * Value object for a payment method, holding a required type name and two optional variants, a
 * credit card and a PayPal entry. equals, hashCode and toString all cover the same three fields,
 * so equal objects hash alike.
 */
package o;

public final class PaymentMethodGraphQL {
    public final CreditCardGraphQL creditCardGraphQL;
    public final PaypalGraphQL paypalGraphQL;
    final String typename;

    public PaymentMethodGraphQL(String str, CreditCardGraphQL creditCardGraphQL, PaypalGraphQL paypalGraphQL) {
        // The type name goes through Checks.requireNonNull; hashCode calls typename.hashCode()
        // directly and so relies on it being non-null.
        Checks.requireNonNull(str, "");
        this.typename = str;
        this.creditCardGraphQL = creditCardGraphQL;
        this.paypalGraphQL = paypalGraphQL;
    }

    public final String toString() {
        return new StringBuilder("PaymentMethodGraphQL(__typename=").append(this.typename).append(", creditCardGraphQL=").append(this.creditCardGraphQL).append(", paypalGraphQL=").append(this.paypalGraphQL).append(")").toString();
    }

    public final int hashCode() {
        // Null variants contribute 0; e.g. typename hash 5, no card and PayPal hash 2 give (5 * 31
        // + 0) * 31 + 2 = 4807.
        int i = 0;
        int hashCode = this.typename.hashCode();
        CreditCardGraphQL creditCardGraphQL = this.creditCardGraphQL;
        int hashCode2 = creditCardGraphQL == null ? 0 : creditCardGraphQL.hashCode();
        PaypalGraphQL paypalGraphQL = this.paypalGraphQL;
        if (paypalGraphQL != null) {
            i = paypalGraphQL.hashCode();
        }
        return (((hashCode * 31) + hashCode2) * 31) + i;
    }

    public final boolean equals(Object obj) {
        // Same-instance shortcut before the field-by-field comparison through Checks.areEqual.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethodGraphQL)) {
            return false;
        }
        PaymentMethodGraphQL paymentMethodGraphQL = (PaymentMethodGraphQL) obj;
        if (!Checks.areEqual(this.typename, paymentMethodGraphQL.typename)) {
            return false;
        }
        if (!Checks.areEqual(this.creditCardGraphQL, paymentMethodGraphQL.creditCardGraphQL)) {
            return false;
        }
        if (!Checks.areEqual(this.paypalGraphQL, paymentMethodGraphQL.paypalGraphQL)) {
            return false;
        }
        return true;
    }
}

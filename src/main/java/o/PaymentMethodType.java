/*
 * Pager page kinds, each with a fixed numeric value that the adapter uses as its item id.
 */
package o;

enum PaymentMethodType {
    SUPPORTED_PAYMENT_METHODS(0),
    VAULT_MANAGER(1);

    final long value;

    PaymentMethodType(long value) {
        this.value = value;
    }
}

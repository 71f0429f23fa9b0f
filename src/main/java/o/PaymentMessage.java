/*
 * Nine payment UI message kinds, covering card entry, vaulted payment methods, showing and
 * dismissing the vault manager, and analytics.
 */
package o;

public enum PaymentMessage {
    ADD_CARD_SUBMIT,
    CARD_DETAILS_SUBMIT,
    DELETE_VAULTED_PAYMENT_METHOD,
    DISMISS_VAULT_MANAGER,
    EDIT_CARD_NUMBER,
    SEND_ANALYTICS,
    SHOW_VAULT_MANAGER,
    SUPPORTED_PAYMENT_METHOD_SELECTED,
    VAULTED_PAYMENT_METHOD_SELECTED;
}

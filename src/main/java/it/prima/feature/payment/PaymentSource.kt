package it.prima.feature.payment

/** Where a payment was started from, sent with the payment screen's events by its value. */
enum class PaymentSource(val value: String) {
    SAVE("save"),
    GUARANTEES_SELECTION("guarantees_selection"),
}

package common

/** The network of a stored credit card, by the names that the payment screens know. */
enum class CardNetwork {
    VISA, MASTERCARD, AMEX, MAESTRO, DINERS_CLUB, DISCOVER, JCB, UNIONPAY, HIPER, HIPERCARD
}

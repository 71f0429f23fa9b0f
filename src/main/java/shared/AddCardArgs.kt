package shared

/** The user's payment methods screen opens the add-card screen with its [CreditCardRequest]. */
typealias AddCardArgs = CreditCardRequest

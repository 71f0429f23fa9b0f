package common

import java.time.YearMonth

/** What the payment screens show of a card: its network's art, last four digits and expiry. */
interface CardPaymentMethod {
    val lightDrawableRes: Int?
    val lastFour: String?
    val expirationDate: YearMonth?
}

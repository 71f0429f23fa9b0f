package model

/** How an issuing company settles motor claims: under the direct compensation card, without it, or both. */
enum class CompensationType {
    CARD, NO_CARD, MIXED
}

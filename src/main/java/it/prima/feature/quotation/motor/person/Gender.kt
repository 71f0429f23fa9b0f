package it.prima.feature.quotation.motor.person

/** A natural person's gender, as the fiscal code records it. */
enum class Gender {
    MALE, FEMALE
}

package it.prima.feature.quotation.motor.vehicle

/** How the vehicle is financed. */
enum class LoanType {
    LEASING, FINANCING
}

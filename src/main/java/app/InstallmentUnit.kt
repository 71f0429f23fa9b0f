package app

/** The period that an installment size counts. */
enum class InstallmentUnit {
    MONTH, YEAR
}

package o

/** What the plate number step shows once: the plate couldn't be checked. */
sealed class PlateNumberEffect {
    object ShowError : PlateNumberEffect()
}

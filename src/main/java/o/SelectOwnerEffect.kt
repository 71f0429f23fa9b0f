package o

/** What the select-owner step shows once: the owner couldn't be checked. */
sealed class SelectOwnerEffect {
    object ShowGenericError : SelectOwnerEffect()
}

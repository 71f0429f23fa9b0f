package o

/** Why an insurance's call to action can't start. */
sealed class CtaError {
    /** The insurance lacks the action or the status it needs, or its screen can't be opened. */
    data object Missing : CtaError()
}

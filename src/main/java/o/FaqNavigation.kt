package o

/** Where the FAQ screen goes. */
sealed class FaqNavigation {
    /** Leaves the screen. */
    object Back : FaqNavigation()
}

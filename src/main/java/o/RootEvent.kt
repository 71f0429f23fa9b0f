package o

/**
 * What the root login screen sends to RootLoginViewModel: the taps on its buttons and link, and
 * the reports that a one-shot destination, link or notice has been handled.
 */
sealed interface RootEvent {
    data object Login : RootEvent

    data object Register : RootEvent

    data object PrimaLink : RootEvent

    data object ClearDestination : RootEvent

    data object DismissLink : RootEvent

    data object HideLoading : RootEvent
}

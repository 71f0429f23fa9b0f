package common

/** What the user does on the family quote preview. */
sealed class HomeStandaloneQuotePreviewEvent {
    /** The price bar's proceed button: the quote becomes a home save, which is paid next. */
    object ProceedClicked : HomeStandaloneQuotePreviewEvent()
}

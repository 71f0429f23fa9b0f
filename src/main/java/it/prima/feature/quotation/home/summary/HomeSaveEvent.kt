package it.prima.feature.quotation.home.summary

/** The taps of the home save summary. */
sealed class HomeSaveEvent {
    object ProceedClicked : HomeSaveEvent()
    object OpenSaveClicked : HomeSaveEvent()
    object EditClicked : HomeSaveEvent()
}

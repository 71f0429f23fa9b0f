package it.prima.feature.welralin.birthdate

import java.time.LocalDate

/** What the user does on the birth date step. */
internal sealed class Event {
    data class BirthDateChanged(val date: LocalDate) : Event()

    /** The owner is a company: the full quote takes over. */
    object LegalPersonClicked : Event()
}

/** What the birth date step shows once: the date couldn't be checked. */
internal sealed class Effect {
    object ShowError : Effect()
}

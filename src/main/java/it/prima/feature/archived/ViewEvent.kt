package it.prima.feature.archived

import o.LoginActivity

/** What the user does on the archived insurances screen. */
sealed class ViewEvent {
    /** A row of the list was tapped: its contract opens. */
    data class InsuranceClick(val insurance: LoginActivity) : ViewEvent()

    /** The screen came to the front: the offline banner follows the connection again. */
    data object Load : ViewEvent()

    /** The error view's retry: the list is loaded again. */
    data object Retry : ViewEvent()
}

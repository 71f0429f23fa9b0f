/*
 * Clicks of the profile screen as values; only the phone number click carries data.
 */
package it.prima.feature.settings.profile

import it.prima.feature.user.User

/** The profile screen's clicks, sent to [ProfileViewModel]. */
sealed class ViewEvent {
    object EmailClicked : ViewEvent()

    object PasswordClicked : ViewEvent()

    object SupportCodeClicked : ViewEvent()

    object AccountDeletionClicked : ViewEvent()

    object WebsiteClicked : ViewEvent()

    /**
     * Carries the User the click refers to.
     */
    data class PhoneNumberClicked(val user: User) : ViewEvent()
}

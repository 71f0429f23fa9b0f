package o

import it.prima.secret.SecretString

/** What the user types on the claims form's contacts step. */
sealed class ContactsFormEvent {
    data class EmailChanged(val email: SecretString) : ContactsFormEvent()

    data class PhoneNumberChanged(val phoneNumber: String) : ContactsFormEvent()
}

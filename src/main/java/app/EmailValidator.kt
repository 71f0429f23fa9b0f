package app

import android.util.Patterns
import it.prima.secret.SecretString
import javax.inject.Inject

/**
 * Tells whether a typed email address has the form of one (spaces around it aside).
 */
class EmailValidator @Inject constructor() {
    fun isValid(email: SecretString): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.value.trim()).matches()
}

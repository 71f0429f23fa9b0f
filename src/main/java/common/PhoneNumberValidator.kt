package common

import it.prima.secret.SecretString

/** A phone number: an optional leading plus, then 9 to 15 digits (the longest international number). */
object PhoneNumberValidator {
    private val pattern = Regex("""\+?[0-9]{9,15}""")

    fun isValid(phoneNumber: SecretString): Boolean = pattern.matches(phoneNumber.value.trim())
}

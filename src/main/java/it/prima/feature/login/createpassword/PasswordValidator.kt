package it.prima.feature.login.createpassword

import arrow.core.NonEmptyList
import arrow.core.toNonEmptyListOrNull
import common.PasswordRule
import common.PasswordRules
import it.prima.secret.SecretString
import javax.inject.Inject

/** Whether a password keeps every rule, or which rules it breaks. */
internal sealed interface PasswordValidation {
    data object Valid : PasswordValidation

    data class Invalid(val errors: NonEmptyList<PasswordRule>) : PasswordValidation
}

/**
 * Checks a password against the app's password rules.
 */
internal class PasswordValidator @Inject constructor(private val rules: PasswordRules) {
    fun validate(password: SecretString): PasswordValidation =
        rules.rules.filterNot { rules.isKept(it, password) }.toNonEmptyListOrNull()
            ?.let { PasswordValidation.Invalid(it) } ?: PasswordValidation.Valid
}

package common

import it.prima.secret.SecretString
import javax.inject.Inject

/** A rule that a new password must keep. */
enum class PasswordRule {
    MIN_LENGTH,
    UPPER_CASE,
    LOWER_CASE,
    NUMBER,
}

/**
 * The rules that a new password must keep, in the order the screen lists them.
 */
class PasswordRules @Inject constructor() {
    val rules: List<PasswordRule> = PasswordRule.entries

    fun isKept(rule: PasswordRule, password: SecretString): Boolean = when (rule) {
        PasswordRule.MIN_LENGTH -> password.value.length >= MIN_LENGTH
        PasswordRule.UPPER_CASE -> password.value.any { it.isUpperCase() }
        PasswordRule.LOWER_CASE -> password.value.any { it.isLowerCase() }
        PasswordRule.NUMBER -> password.value.any { it.isDigit() }
    }

    companion object {
        const val MIN_LENGTH = 8
    }
}

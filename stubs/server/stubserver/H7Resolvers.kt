/*
 * Backend stand-in: sign-up and password recovery. Each one stores on the account a token that
 * stands for the link the real backend mails; setting the password with that token completes it.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring
import java.util.UUID

object H7Resolvers {

    val emailPattern = Regex("""[^@\s]+@[^@\s]+\.[^@\s]+""")

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Mutation") {
            // A new email becomes an account without a password; a malformed or known one is refused.
            it.dataFetcher("signup", DataFetcher { env ->
                val email = env.getArgument<String>("email")!!.trim()
                synchronized(state) {
                    if (!emailPattern.matches(email) || account(state, email) != null) return@DataFetcher false
                    state.accounts += mutableMapOf<String, Any?>(
                        "id" to UUID.randomUUID().toString(),
                        "email" to email,
                        "password" to null,
                        "passwordToken" to UUID.randomUUID().toString(),
                    )
                }
                true
            })
            // Only a known email gets a link.
            it.dataFetcher("recoverPassword", DataFetcher { env ->
                val email = env.getArgument<String>("email")!!.trim()
                val account = synchronized(state) { account(state, email) } ?: return@DataFetcher false
                account["passwordToken"] = UUID.randomUUID().toString()
                true
            })
            it.dataFetcher("setPassword", DataFetcher { env ->
                setPassword(state, env.getArgument<String>("password")!!, env.getArgument<String>("passwordCheck")!!, env.getArgument<String>("token")!!)
            })
        }
    }

    /** Sets the password of the account that holds [token]; the token is used up on success. */
    private fun setPassword(state: BackendState, password: String, passwordCheck: String, token: String): Map<String, Any?> {
        fun failure(error: String, validationErrors: List<String>? = null) =
            mapOf("__typename" to "SetPasswordResponseFailure", "error" to error, "validationErrors" to validationErrors)
        synchronized(state) {
            val account = state.accounts.firstOrNull { it["passwordToken"] == token } ?: return failure("INVALID_TOKEN")
            newPasswordError(state, account, password, passwordCheck)?.let { (error, broken) -> return failure(error, broken) }
            account["password"] = password
            account.remove("passwordToken")
        }
        return mapOf("__typename" to "SetPasswordResponseSuccess", "success" to true)
    }

    fun account(state: BackendState, email: String): MutableMap<String, Any?>? =
        state.accounts.firstOrNull { (it["email"] as String).equals(email, ignoreCase = true) }
}

/**
 * The stand-in's rules for a new password: the error and the rules it breaks, or null when it is accepted.
 * The password may not hold the email's name, the last ten digits of a mobile phone of the account's
 * users, or a word of the data file's forbiddenPasswordWords.
 */
@Suppress("UNCHECKED_CAST")
internal fun newPasswordError(state: BackendState, account: Map<String, Any?>, password: String, passwordCheck: String): Pair<String, List<String>?>? {
    if (password != passwordCheck) return "PASSWORD_CHECK_MISMATCH" to null
    if (password.length > 64) return "TOO_LONG" to null
    if (password.contains((account["email"] as String).substringBefore('@'), ignoreCase = true)) return "CONTAINS_EMAIL" to null
    val phones = (account["people"] as List<Map<String, Any?>>?).orEmpty().mapNotNull { (it["mobilePhone"] as String?)?.filter(Char::isDigit)?.takeLast(10) }
    if (phones.any { it.isNotEmpty() && password.contains(it) }) return "CONTAINS_MOBILE_PHONE" to null
    if (password == account["password"]) return "ALREADY_USED" to null
    if ((state.shared["forbiddenPasswordWords"] as List<String>?).orEmpty().any { password.contains(it, ignoreCase = true) }) {
        return "CONTAINS_FORBIDDEN_WORDS" to null
    }
    val broken = listOfNotNull(
        "TOO_SHORT".takeIf { password.length < 8 },
        "NOT_UPPER_CASE".takeIf { password.none(Char::isUpperCase) },
        "NOT_LOWER_CASE".takeIf { password.none(Char::isLowerCase) },
        "NOT_NUMBER".takeIf { password.none(Char::isDigit) },
    )
    return if (broken.isNotEmpty()) "GENERIC_ERROR" to broken else null
}

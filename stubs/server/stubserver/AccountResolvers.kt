/*
 * Backend stand-in: the accounts. Sign-up and password recovery each store on the account a token that
 * stands for the link the real backend mails; setting the password with that token completes it.
 * The profile's changes act on the session's account: a new password is checked and set; a new email
 * waits on the account as pendingEmail, with the pendingEmailToken of the link the real backend mails,
 * and confirming that token makes it the account's email; a new mobile phone waits on the user with the
 * code that the real backend sends by SMS, and confirming that code sets it. An account is deleted once
 * its password is given again; its sessions end with it (they name an account that is no longer there).
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import java.util.UUID
import kotlin.random.Random

object AccountResolvers {

    val emailPattern = Regex("""[^@\s]+@[^@\s]+\.[^@\s]+""")

    private val phonePattern = Regex("""\+?[0-9]{9,15}""")

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Mutation") {
            // A new email becomes an account without a password; a malformed or known one is refused.
            it.dataFetcher("signup", DataFetcher { env ->
                val email = env.arg("email").trim()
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
                val email = env.arg("email").trim()
                val account = synchronized(state) { account(state, email) } ?: return@DataFetcher false
                account["passwordToken"] = UUID.randomUUID().toString()
                true
            })
            it.dataFetcher("setPassword", DataFetcher { env ->
                setPassword(state, env.arg("password"), env.arg("passwordCheck"), env.arg("token"))
            })
        }
        builder.type("Me") {
            it.dataFetcher("changePassword", DataFetcher { env ->
                synchronized(state) {
                    changePassword(state, account(env), env.arg("oldPassword"), env.arg("password"), env.arg("passwordCheck"))
                }
            })
            it.dataFetcher("requestChangeEmail", DataFetcher { env ->
                val email = env.arg("newEmail").trim()
                synchronized(state) {
                    when {
                        !emailPattern.matches(email) -> failure("RequestChangeEmailFailure", "INVALID_EMAIL")
                        account(state, email) != null -> failure("RequestChangeEmailFailure", "EMAIL_ALREADY_USED")
                        else -> {
                            account(env)["pendingEmail"] = email
                            account(env)["pendingEmailToken"] = UUID.randomUUID().toString()
                            success("RequestChangeEmailSuccess")
                        }
                    }
                }
            })
            it.dataFetcher("confirmChangeEmail", DataFetcher { env ->
                val account = account(env)
                val token = env.getArgument<String>("token")
                synchronized(state) {
                    val email = account["pendingEmail"] as String?
                    when {
                        email == null || account["pendingEmailToken"] != token -> failure("ConfirmChangeEmailFailure", "INVALID_TOKEN")
                        account(state, email) != null -> failure("ConfirmChangeEmailFailure", "EMAIL_ALREADY_USED")
                        else -> {
                            account["email"] = email
                            account.remove("pendingEmail")
                            account.remove("pendingEmailToken")
                            success("ConfirmChangeEmailSuccess")
                        }
                    }
                }
            })
            it.dataFetcher("requestChangePhoneNumber", DataFetcher { env ->
                val phone = env.arg("mobilePhone").trim()
                synchronized(state) {
                    val person = person(env)
                    when {
                        person == null -> failure("RequestChangePhoneNumberFailure", "GENERIC_ERROR")
                        !phonePattern.matches(phone) -> failure("RequestChangePhoneNumberFailure", "INVALID_PHONE_NUMBER")
                        phone == person["mobilePhone"] -> failure("RequestChangePhoneNumberFailure", "SAME_PHONE_NUMBER")
                        else -> {
                            person["pendingMobilePhone"] = phone
                            person["confirmationCode"] = Random.nextInt(100000, 1000000).toString()
                            success("RequestChangePhoneNumberSuccess")
                        }
                    }
                }
            })
            it.dataFetcher("confirmChangePhoneNumber", DataFetcher { env ->
                synchronized(state) {
                    val person = person(env)
                    when {
                        person?.get("pendingMobilePhone") == null -> failure("ConfirmChangePhoneNumberFailure", "GENERIC_ERROR")
                        person["confirmationCode"] != env.arg("confirmationCode").trim() ->
                            failure("ConfirmChangePhoneNumberFailure", "INVALID_CONFIRMATION_CODE")
                        else -> {
                            person["mobilePhone"] = person.remove("pendingMobilePhone")
                            person.remove("confirmationCode")
                            success("ConfirmChangePhoneNumberSuccess")
                        }
                    }
                }
            })
            it.dataFetcher("deleteAccount", DataFetcher { env ->
                val account = account(env)
                synchronized(state) {
                    if (account["password"] == null || account["password"] != env.getArgument<String>("password")) {
                        failure("DeleteAccountFailure", "WRONG_CREDENTIALS")
                    } else {
                        state.accounts.remove(account)
                        success("DeleteAccountSuccess")
                    }
                }
            })
        }
    }

    /** The account whose email this is, in any case. */
    fun account(state: BackendState, email: String): MutableMap<String, Any?>? =
        state.accounts.firstOrNull { (it["email"] as String).equals(email, ignoreCase = true) }

    /** Sets the password of the account that holds [token]; the token is used up on success. */
    private fun setPassword(state: BackendState, password: String, passwordCheck: String, token: String): Map<String, Any?> {
        synchronized(state) {
            val account = state.accounts.firstOrNull { it["passwordToken"] == token }
                ?: return failure("SetPasswordResponseFailure", "INVALID_TOKEN")
            newPasswordError(state, account, password, passwordCheck)
                ?.let { (error, broken) -> return failure("SetPasswordResponseFailure", error, broken) }
            account["password"] = password
            account.remove("passwordToken")
        }
        return success("SetPasswordResponseSuccess")
    }

    /** The rules of setPassword, with the current password checked first. */
    private fun changePassword(state: BackendState, account: MutableMap<String, Any?>, old: String, password: String, passwordCheck: String): Map<String, Any?> {
        if (old != account["password"]) return failure("ChangePasswordResponseFailure", "OLD_PASSWORD_DOESNT_MATCH")
        newPasswordError(state, account, password, passwordCheck)
            ?.let { (error, broken) -> return failure("ChangePasswordResponseFailure", error, broken) }
        account["password"] = password
        return success("ChangePasswordResponseSuccess")
    }

    /**
     * The stand-in's rules for a new password: the error and the rules it breaks, or null when it is accepted.
     * The password may not hold the email's name, the last ten digits of a mobile phone of the account's
     * users, or a word of the data file's forbiddenPasswordWords.
     */
    @Suppress("UNCHECKED_CAST")
    private fun newPasswordError(state: BackendState, account: Map<String, Any?>, password: String, passwordCheck: String): Pair<String, List<String>?>? {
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

    private fun success(typename: String) = mapOf("__typename" to typename, "success" to true)

    private fun failure(typename: String, error: String, validationErrors: List<String>? = null) =
        mapOf("__typename" to typename, "error" to error, "validationErrors" to validationErrors)

    private fun DataFetchingEnvironment.arg(name: String): String = getArgument<String>(name)!!

    private fun account(env: DataFetchingEnvironment): MutableMap<String, Any?> = env.getSource<MutableMap<String, Any?>>()!!

    /** The account's user (natural or legal person) whose code is the request's userCode. */
    @Suppress("UNCHECKED_CAST")
    private fun person(env: DataFetchingEnvironment): MutableMap<String, Any?>? =
        (account(env)["people"] as List<MutableMap<String, Any?>>?)?.firstOrNull { it["code"] == env.arg("userCode") }
}

/*
 * Backend stand-in: the profile's changes on the session's account. A new password is checked and
 * set; a new email waits on the account as pendingEmail, with the pendingEmailToken of the link the
 * real backend mails; a new mobile phone waits on the user with the code that the real backend sends
 * by SMS, and confirming that code sets it.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import kotlin.random.Random

object H26Resolvers {

    private val phonePattern = Regex("""\+?[0-9]{9,15}""")

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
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
                        !H7Resolvers.emailPattern.matches(email) -> failure("RequestChangeEmailFailure", "INVALID_EMAIL")
                        H7Resolvers.account(state, email) != null -> failure("RequestChangeEmailFailure", "EMAIL_ALREADY_USED")
                        else -> {
                            account(env)["pendingEmail"] = email
                            account(env)["pendingEmailToken"] = java.util.UUID.randomUUID().toString()
                            success("RequestChangeEmailSuccess")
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
        }
    }

    /** The rules of H7Resolvers' setPassword, with the current password checked first. */
    private fun changePassword(state: BackendState, account: MutableMap<String, Any?>, old: String, password: String, passwordCheck: String): Map<String, Any?> {
        fun failure(error: String, validationErrors: List<String>? = null) =
            mapOf("__typename" to "ChangePasswordResponseFailure", "error" to error, "validationErrors" to validationErrors)
        if (old != account["password"]) return failure("OLD_PASSWORD_DOESNT_MATCH")
        newPasswordError(state, account, password, passwordCheck)?.let { (error, broken) -> return failure(error, broken) }
        account["password"] = password
        return mapOf("__typename" to "ChangePasswordResponseSuccess", "success" to true)
    }

    private fun success(typename: String) = mapOf("__typename" to typename, "success" to true)

    private fun failure(typename: String, error: String) = mapOf("__typename" to typename, "error" to error)

    private fun DataFetchingEnvironment.arg(name: String): String = getArgument<String>(name)!!

    @Suppress("UNCHECKED_CAST")
    private fun account(env: DataFetchingEnvironment): MutableMap<String, Any?> = env.getSource<MutableMap<String, Any?>>()!!

    /** The account's user (natural or legal person) whose code is the request's userCode. */
    @Suppress("UNCHECKED_CAST")
    private fun person(env: DataFetchingEnvironment): MutableMap<String, Any?>? =
        (account(env)["people"] as List<MutableMap<String, Any?>>?)?.firstOrNull { it["code"] == env.arg("userCode") }
}

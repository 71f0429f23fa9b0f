/*
 * Describes the confirmChangePhoneNumber GraphQL mutation for the Apollo client. It sends the user
 * code and the confirmation code as variables and turns the raw response map into typed Data. The
 * adapter reads me.confirmChangePhoneNumber and uses its __typename to fill at most one of
 * onSuccess or onFailure, leaving the other null.
 */
package app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import o.MapResponseAdapter
import o.obj
import o.writeVariables

data class ConfirmChangePhoneNumberMutation(
    val userCode: String,
    val confirmationCode: String
) : Mutation<ConfirmChangePhoneNumberMutation.Data> {
    companion object {
        fun query(): String = "mutation confirmChangePhoneNumber(\$userCode: String!, \$confirmationCode: String!) { me { confirmChangePhoneNumber(userCode: \$userCode, confirmationCode: \$confirmationCode) { __typename ... on ConfirmChangePhoneNumberSuccess { success } ... on ConfirmChangePhoneNumberFailure { error } } } }"
    }

    /**
     * Fixed operation id, sent alongside the document that query() returns.
     */
    override fun id(): String = "57e7328b9802daf281b086c71365eaeac650ef843b8049b1a057f60cdc0d6d2c"

    override fun document(): String = query()

    override fun name(): String = "confirmChangePhoneNumber"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.writeVariables("userCode" to userCode, "confirmationCode" to confirmationCode)
    }

    /**
     * A null or missing me object gives Data(null). Once me is present, confirmChangePhoneNumber
     * must be present too, or the !! throws.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(data.obj("me")?.let { me ->
            val answer = me.obj("confirmChangePhoneNumber")!!
            val typename = answer["__typename"] as String
            // With any other typename both onSuccess and onFailure stay null. success is true only
            // when the field is the boolean true, so a null or missing field gives false.
            Me(ConfirmChangePhoneNumber(
                typename,
                if (typename == "ConfirmChangePhoneNumberSuccess") OnConfirmChangePhoneNumberSuccess(answer["success"] == true) else null,
                if (typename == "ConfirmChangePhoneNumberFailure") {
                    // The error string is matched against enum names, and an unknown or missing
                    // value falls back to GENERIC_ERROR. For example, error = "EXPIRED" yields
                    // GENERIC_ERROR.
                    OnConfirmChangePhoneNumberFailure(
                        ConfirmChangePhoneNumberError.entries.firstOrNull { it.name == answer["error"] } ?: ConfirmChangePhoneNumberError.GENERIC_ERROR
                    )
                } else null,
            ))
        })
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    override fun toString(): String =
        "setFlag(extraCallbackWithResult=$userCode, extraCallback=$confirmationCode)"

    data class ConfirmChangePhoneNumber(
        val typename: String,
        val onSuccess: OnConfirmChangePhoneNumberSuccess?,
        val onFailure: OnConfirmChangePhoneNumberFailure?
    ) {
        override fun toString(): String =
            "ConfirmChangePhoneNumber(__typename=$typename, onConfirmChangePhoneNumberSuccess=$onSuccess, onConfirmChangePhoneNumberFailure=$onFailure)"
    }

    data class Data(
        val me: Me?
    ) : Mutation.Data

    data class Me(
        val confirmChangePhoneNumber: ConfirmChangePhoneNumber
    )

    data class OnConfirmChangePhoneNumberFailure(
        val error: ConfirmChangePhoneNumberError
    )

    data class OnConfirmChangePhoneNumberSuccess(
        val success: Boolean
    )
}

/** Why the backend refused a confirmation code, as the server spells it. */
enum class ConfirmChangePhoneNumberError {
    INVALID_CONFIRMATION_CODE,
    /**
     * Also used when the response's error string matches no other entry.
     */
    GENERIC_ERROR,
}

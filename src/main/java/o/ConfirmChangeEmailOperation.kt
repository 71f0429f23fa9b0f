/*
 * Defines the GraphQL mutation that confirms an email change. It sends the token as the single
 * variable $token and reads the answer into nested data classes. The adapter walks me, then
 * confirmChangeEmail, and uses __typename to choose which fragment to fill, so callers test the
 * two fragment fields for null.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient

/** Confirms the account's new email with the token of the link that the backend mailed to it. */
data class ConfirmChangeEmailOperation(
    val token: String,
) : Mutation<ConfirmChangeEmailOperation.Data> {
    override fun id(): String = "confirmChangeEmail"

    override fun document(): String =
        "mutation confirmChangeEmail(\$token: String!) { me { confirmChangeEmail(token: \$token) { __typename ... on ConfirmChangeEmailFailure { error } ... on ConfirmChangeEmailSuccess { success } } } }"

    /**
     * This matches the operation name declared in document(), and id() returns the same string.
     */
    override fun name(): String = "confirmChangeEmail"

    /**
     * Writes token under the key that the document declares as $token (String!), so the two names
     * must stay equal.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables("token" to token)

    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(data.obj("me")?.let { me ->
            val answer = me.obj("confirmChangeEmail")!!
            // A missing __typename fails this cast; any other type name leaves both fragments
            // null.
            val typename = answer["__typename"] as String
            // success reads true only when the field is the boolean true; an absent or null value
            // reads false.
            Me(ConfirmChangeEmail(
                typename,
                if (typename == "ConfirmChangeEmailFailure") {
                    // Matches the server's error string against the enum entry names; a code with
                    // no entry makes first throw NoSuchElementException.
                    OnConfirmChangeEmailFailure(ChangeEmailError.entries.first { it.name == answer["error"] })
                } else null,
                if (typename == "ConfirmChangeEmailSuccess") OnConfirmChangeEmailSuccess(answer["success"] == true) else null,
            ))
        })
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    data class Data(val me: Me?) : Mutation.Data

    data class Me(val confirmChangeEmail: ConfirmChangeEmail)

    /** Only the fragment that __typename names is set. */
    data class ConfirmChangeEmail(
        val __typename: String,
        val onConfirmChangeEmailFailure: OnConfirmChangeEmailFailure?,
        val onConfirmChangeEmailSuccess: OnConfirmChangeEmailSuccess?,
    )

    data class OnConfirmChangeEmailFailure(val error: ChangeEmailError)

    data class OnConfirmChangeEmailSuccess(val success: Boolean)
}

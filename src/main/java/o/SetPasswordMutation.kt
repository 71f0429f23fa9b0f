/*
 * Describes a GraphQL mutation with three string variables: password, confirmation and token. The
 * Apollo runtime reads the operation text from document(), writes the variables through
 * serializeVariables and parses the reply with adapter() into Data. The reply's setPassword field
 * is a union: __typename names the concrete type, and the matching inline fragment fills either
 * the success or the failure holder.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import it.prima.networking.apollo.GraphQLClient

data class SetPasswordMutation(
    val password: String,
    val passwordCheck: String,
    val token: String
) : Mutation<SetPasswordMutation.Data> {

    companion object {
        /**
         * The inline fragments ask for only success on one response type, and only error plus
         * validationErrors on the other.
         */
        fun operationDocument(): String {
            return "mutation setPassword(\$password: String!, \$passwordCheck: String!, \$token: String!) { setPassword(password: \$password, passwordCheck: \$passwordCheck, token: \$token) { __typename ... on SetPasswordResponseSuccess { success } ... on SetPasswordResponseFailure { error validationErrors } } }"
        }
    }

    override fun id() = "aaee69912bf8658119a5960a34f8769e63f2222de22dc32f3b622dfefb33ca0b"

    override fun document() = operationDocument()

    override fun name() = "setPassword"

    override fun toString(): String =
        "createContentView(onActivityLayout=" + password + ", ICustomTabsCallback=" + passwordCheck +
            ", onActivityResized=" + token + ")"

    data class OnSetPasswordResponseSuccess(val success: Boolean?)

    data class OnSetPasswordResponseFailure(
        val error: SetPasswordError,
        val validationErrors: List<ValidationError>?
    )

    data class Data(val setPassword: SetPassword?) : Mutation.Data

    /**
     * Each inline fragment of the document maps to one nullable property here, so callers check
     * which one is set.
     */
    data class SetPassword(
        val __typename: String,
        val onSetPasswordResponseSuccess: OnSetPasswordResponseSuccess?,
        val onSetPasswordResponseFailure: OnSetPasswordResponseFailure?
    )

    override fun serializeVariables(writer: JsonWriter, scalarAdapters: CustomScalarAdapters) {
        /**
         * Writing the three variables is handed to SetPasswordVariablesAdapter, which reads them
         * from this instance.
         */
        SetPasswordVariablesAdapter.serializeVariables(writer, scalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SetPasswordResponseAdapter.Data.obj()

    /**
     * The root field is built by GraphQLClient from the Mutation root type name.
     */
    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")
}

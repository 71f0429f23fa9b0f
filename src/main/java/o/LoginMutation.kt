/*
 * Describes the login GraphQL mutation, which carries the username and password variables. The
 * operation id, name and query text come from the companion object. Writing variables is handed to
 * LoginVariablesAdapter, and parsing the response is handed to
 * LoginMutationResponseAdapter.DataAdapter. The nested data classes mirror the response shape: a
 * nullable login result holding __typename plus one nullable field for each inline fragment in the
 * document.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import it.prima.networking.apollo.GraphQLClient

data class LoginMutation(
    val username: String,
    val password: String
) : Mutation<LoginMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = Companion.operationDocument()

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, context: CustomScalarAdapters) {
        // The adapter writes the JSON names username and password, which must match the $username
        // and $password variables declared in OPERATION_DOCUMENT.
        LoginVariablesAdapter.toJson(writer, context, this)
    }

    override fun adapter(): Adapter<Data> {
        return LoginMutationResponseAdapter.DataAdapter.obj()
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    override fun toString(): String =
        "ConcurrentHashMapForwardingNode(ICustomTabsCallback=$username, onActivityLayout=$password)"

    data class Data(val login: Login?) : Mutation.Data

    /**
     * The document asks for token, refreshToken and userId only on LoginSuccess, and for error
     * only on LoginFailure; the two nullable fields mirror those fragments.
     */
    data class Login(
        val __typename: String,
        val onLoginSuccess: LoginSuccess?,
        val onLoginFailure: LoginFailure?
    )

    data class LoginSuccess(
        val token: String,
        val refreshToken: String,
        val userId: String
    )

    data class LoginFailure(
        val error: LoginErrorCode
    )

    companion object {
        const val OPERATION_ID: String =
            "df6c56f90d84813ac7ca832238a616625a8cddd9d668c628c6a41543b910f4f8"
        const val OPERATION_NAME: String = "LoginMutation"
        private val OPERATION_DOCUMENT: String =
            "mutation LoginMutation(\$username: String!, \$password: String!) { login(username: \$username, password: \$password) { __typename ... on LoginSuccess { token refreshToken userId } ... on LoginFailure { error } } }"

        fun operationDocument() = OPERATION_DOCUMENT
    }
}

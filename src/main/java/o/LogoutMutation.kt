/*
 * Describes the Logout GraphQL mutation, which takes no variables. The operation id, name and
 * query text come from the companion object. Responses are parsed through
 * LogoutAdapters.DataAdapter into the nested Data, Me and Logout classes.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import it.prima.networking.apollo.GraphQLClient

class LogoutMutation : Mutation<LogoutMutation.Data> {

    /**
     * With no fields to compare, any two instances of this exact class are equal, and hashCode is
     * derived from the class so that it agrees with equals.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == javaClass
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = Companion.operationDocument()

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, context: CustomScalarAdapters) {
        // This mutation has no variables to write.
    }

    override fun adapter(): Adapter<Data> {
        return LogoutAdapters.DataAdapter.obj()
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    data class Data(val me: Me?) : Mutation.Data
    data class Me(val logout: Logout?)
    /**
     * success is non-nullable here, which is why LogoutAdapter requires a success field in every
     * response it parses.
     */
    data class Logout(val error: String?, val success: Boolean)

    companion object {
        const val OPERATION_ID: String =
            "3fb7d88cfdc3e3734e0a94fc4328a57520b3d2926c4a9e6c1b58ccfe87111b3d"
        const val OPERATION_NAME: String = "Logout"
        private val OPERATION_DOCUMENT: String =
            "mutation Logout { me { logout { error success } } }"

        fun operationDocument() = OPERATION_DOCUMENT
    }
}

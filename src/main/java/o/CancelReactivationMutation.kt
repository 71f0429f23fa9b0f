/*
 * Defines a GraphQL mutation, through Apollo's Mutation interface, that asks the server to cancel
 * a reactivation request for one insurance ID. The instance's insuranceId is written as the only
 * variable. The adapter turns the response map into nested Data, Me and CancelReactivationRequest
 * objects. The request's __typename decides which branch object is filled: the success branch
 * holds a boolean, and the failure branch holds an error enum value.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient

data class CancelReactivationMutation(val insuranceId: String) :
    Mutation<CancelReactivationMutation.Data> {

    companion object {
        fun document() = "mutation cancelReactivation(\$insuranceId: String!) { me { cancelReactivationRequest(id: \$insuranceId) { __typename ... on CancelReactivationRequestSuccess { success } ... on CancelReactivationRequestFailure { error } } } }"
    }

    override fun id(): String {
        return "ded0886e7d79d4d702e1a79efc9a5558f8e7720772cb2366094688284a32cef6"
    }

    override fun document(): String {
        return Companion.document()
    }

    override fun name(): String {
        return "cancelReactivation"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // This is the only variable sent, and its key must match $insuranceId in the document text
        // or the server will reject the request.
        writer.writeVariables("insuranceId" to insuranceId)
    }

    /**
     * A missing "me" gives Data(null). If "me" is present but cancelReactivationRequest is
     * missing, the !! throws. A non-string __typename or a non-boolean success throws a
     * ClassCastException.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(data.obj("me")?.let { me ->
            Me(me.obj("cancelReactivationRequest")!!.let { answer ->
                val typename = answer["__typename"] as String
                // Exactly one branch is non-null for the two known typenames, and any other
                // typename leaves both branches null.
                CancelReactivationRequest(
                    typename,
                    if (typename == "CancelReactivationRequestSuccess") OnCancelReactivationRequestSuccess(answer["success"] as Boolean) else null,
                    if (typename == "CancelReactivationRequestFailure") {
                        // The error string is matched to an enum constant by name; a null or
                        // unrecognised string falls back to UNKNOWN__, so a new server error code
                        // still parses instead of failing.
                        OnCancelReactivationRequestFailure(CancelReactivationError.entries.firstOrNull { it.name == answer["error"] } ?: CancelReactivationError.UNKNOWN__)
                    } else null,
                )
            })
        })
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    override fun toString(): String {
        return "comparing(extraCallbackWithResult=$insuranceId)"
    }

    data class Data(
        val me: Me?
    ) : Mutation.Data

    data class Me(
        val cancelReactivationRequest: CancelReactivationRequest
    )

    data class CancelReactivationRequest(
        val __typename: String,
        val onCancelReactivationRequestSuccess: OnCancelReactivationRequestSuccess?,
        val onCancelReactivationRequestFailure: OnCancelReactivationRequestFailure?
    )

    data class OnCancelReactivationRequestSuccess(
        val success: Boolean
    )

    data class OnCancelReactivationRequestFailure(
        val error: CancelReactivationError
    )
}

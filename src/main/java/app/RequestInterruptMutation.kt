/*
 * Defines an Apollo GraphQL mutation that asks to interrupt an insurance, then turns the reply
 * into typed data. serializeVariables writes the insurance id and the request as the two
 * variables. adapter() converts the decoded response map into Data, choosing the failure or
 * success branch by __typename. The companion object holds the query text, name and id that
 * document(), name() and id() return.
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
import o.objects

data class RequestInterruptMutation(
    val insuranceId: String,
    val request: InsuranceInterruptionRequest
) : Mutation<RequestInterruptMutation.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("insuranceId").value(insuranceId)
        writer.name("request")
        // request.write must write the value directly after the "request" name, so these two calls
        // have to stay in this order.
        request.write(writer)
    }

    /**
     * A null me produces Data(null), but a missing requestInterruption inside me throws at the !!
     * assertion.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(data.obj("me")?.let { me ->
            Me(me.obj("requestInterruption")!!.let { answer ->
                val typename = answer["__typename"] as String
                RequestInterruption(
                    typename,
                    if (typename == "RequestInterruptionFailure") {
                        // An error string that matches no enum constant's name, or a missing
                        // error, falls back to UNKNOWN__.
                        OnRequestInterruptionFailure(InterruptionError.entries.firstOrNull { it.name == answer["error"] } ?: InterruptionError.UNKNOWN__)
                    } else null,
                    if (typename == "RequestInterruptionSuccess") {
                        // Only this branch reads success and requiredDocuments, and each document
                        // entry becomes one RequiredDocument.
                        OnRequestInterruptionSuccess(
                            answer["success"] as Boolean,
                            answer.objects("requiredDocuments").map { RequiredDocument(it["description"] as String) },
                        )
                    } else null,
                )
            })
        })
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    override fun toString(): String =
        "reverseOrder(extraCallback=$insuranceId, extraCallbackWithResult=$request)"

    data class Data(
        val me: Me?,
    ) : Mutation.Data

    data class Me(
        val requestInterruption: RequestInterruption,
    )

    /**
     * At most one of the two branch fields is set, and a __typename matching neither name leaves
     * both null.
     */
    data class RequestInterruption(
        val __typename: String,
        val onRequestInterruptionFailure: OnRequestInterruptionFailure?,
        val onRequestInterruptionSuccess: OnRequestInterruptionSuccess?,
    )

    data class OnRequestInterruptionFailure(
        val error: InterruptionError,
    )

    data class OnRequestInterruptionSuccess(
        val success: Boolean,
        val requiredDocuments: List<RequiredDocument>,
    )

    data class RequiredDocument(
        val description: String,
    )

    companion object {
        const val OPERATION_ID: String = "5fba81eb742b68a21004a4d4058d257037bb6d9242559f53748eb7a796860901"

        const val OPERATION_NAME: String = "requestInterrupt"

        /**
         * The getter rebuilds the string on each access, and its selected fields must match the
         * keys that adapter() reads.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation requestInterrupt(\$insuranceId: String!, \$request: InsuranceInterruptionRequest!) { me { requestInterruption(id: \$insuranceId, insuranceInterruptionRequest: \$request) { __typename ... on RequestInterruptionFailure { error } ... on RequestInterruptionSuccess { success requiredDocuments { description } } } } }"
    }
}

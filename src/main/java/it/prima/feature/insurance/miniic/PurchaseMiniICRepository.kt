/*
 * Sends the purchaseMiniIc GraphQL mutation for one insurance id and turns the answer into an
 * Either. It yields Right(Unit) only when the returned object's __typename is
 * PurchaseMiniIcSuccess, Left(Refused) for any other answer, and Left(Network) when Apollo throws.
 * PurchaseMiniICMutation builds the request by hand and reads me.purchaseMiniIc out of the raw
 * response map.
 */
package it.prima.feature.insurance.miniic

import arrow.core.Either
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.ApolloException
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject
import o.MapResponseAdapter
import o.obj
import o.string
import o.writeVariables
import timber.log.Timber

/**
 * Adds the mini IC that an insurance offers to it: the backend charges the insurance's payment method
 * and takes the offer from its actions. A refusal comes back with the backend's error code.
 */
class PurchaseMiniICRepository @Inject constructor(private val client: GraphQLClient) {

    sealed class Error {
        data class Refused(val code: String) : Error()

        data object Network : Error()
    }

    suspend fun purchase(insuranceId: String): Either<Error, Unit> = try {
        val answer = client.mutate(PurchaseMiniICMutation(insuranceId)).data?.purchaseMiniIc
        // A null answer, when data, me or purchaseMiniIc is missing, also fails this check and
        // ends up in Refused.
        if (answer?.get("__typename") == "PurchaseMiniIcSuccess") {
            Either.Right(Unit)
        } else {
            // The query asks for error only on PurchaseMiniIcFailure. Without it the code falls
            // back to UNKNOWN, so a missing purchaseMiniIc gives Refused("UNKNOWN").
            Either.Left(Error.Refused(answer?.string("error") ?: "UNKNOWN"))
        }
    } catch (e: ApolloException) {
        Timber.e(e)
        Either.Left(Error.Network)
    }

    class PurchaseMiniICMutation(val insuranceId: String) : Mutation<PurchaseMiniICMutation.Data> {
        override fun document(): String =
            "mutation purchaseMiniIc(\$insuranceId: String!) { me { purchaseMiniIc(insuranceId: \$insuranceId) { __typename ... on PurchaseMiniIcFailure { error } } } }"

        /**
         * The operation id is the operation name, so both identify the request as purchaseMiniIc.
         */
        override fun id(): String = name()

        override fun name(): String = "purchaseMiniIc"

        override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
            writer.writeVariables("insuranceId" to insuranceId)
        }

        override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

        override fun adapter(): Adapter<Data> = MapResponseAdapter { data -> Data(data.obj("me")?.obj("purchaseMiniIc")) }

        data class Data(val purchaseMiniIc: Map<String, Any?>?) : Mutation.Data
    }
}

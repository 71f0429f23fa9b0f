/*
 * Builds an Apollo mutation that sends one natural-event claim dossier as a single input object
 * and reads back only the answer's __typename. serializeVariables fills that input from the
 * dossier id and the request, and adapter wraps the returned typename into Data. The cause and
 * location objects are nested inside the input, so each beginObject must be matched by an
 * endObject in the same order.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient

/**
 * Describes a natural event's claim dossier and submits it (cause, location, description and the
 * user's contacts, as the app's NaturalEventsClaimDossierSubmitInput holds them): the
 * answer says whether it was submitted.
 */
class DescribeAndSubmitMotorClaimDossierForNaturalEventsMutation(
    val dossierId: String,
    val request: NaturalEventsSubmitRequest,
) : Mutation<DescribeAndSubmitMotorClaimDossierForNaturalEventsMutation.Data> {

    override fun id(): String = "describeAndSubmitMotorClaimDossierForNaturalEvents"

    /**
     * The query declares one non-null $input variable. The dollar signs are escaped so that Kotlin
     * does not read them as string templates.
     */
    override fun document(): String =
        "mutation describeAndSubmitMotorClaimDossierForNaturalEvents(\$input: NaturalEventsClaimDossierSubmitInput!) { " +
            "describeAndSubmitMotorClaimDossierForNaturalEvents(input: \$input) { __typename } }"

    override fun name(): String = "describeAndSubmitMotorClaimDossierForNaturalEvents"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input").beginObject()
        writer.writeVariables("dossierId" to dossierId)
        writer.name("cause").beginObject()
        // A Hail routing writes hail true plus its claimTime as a string, while NoHail writes only
        // hail false, so claimTime is sent only for hail.
        when (val cause = request.ifHail) {
            is ClaimTimeRouting.Hail -> writer.name("hail").value(true).writeVariables("claimTime" to cause.claimTime.toString())
            ClaimTimeRouting.NoHail -> writer.name("hail").value(false)
        }
        writer.endObject()
        writer.name("location").beginObject()
        // A ByIstat location writes istatCode and a ByLandRegister location writes
        // landRegisterCode, so the location object carries the key that matches the request's
        // subtype.
        when (val location = request.registerLocation) {
            is RegisterLocation.ByIstat -> writer.writeVariables("istatCode" to location.istatCode.value)
            is RegisterLocation.ByLandRegister -> writer.writeVariables("landRegisterCode" to location.landRegisterCode)
        }
        writer.endObject()
        writer.writeVariables(
            "description" to request.otherDetails,
            "email" to request.email.value,
            "phoneNumber" to request.phoneNumber.value,
        )
        writer.endObject()
    }

    /**
     * Both lookups are asserted with !!, so a null answer object or a null __typename throws
     * instead of giving a Data.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(Result(data.obj("describeAndSubmitMotorClaimDossierForNaturalEvents")!!.string("__typename")!!))
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    /** __typename is MotorClaimDossierSubmitted or MotorClaimDossierNotSubmitted. */
    data class Result(val __typename: String)

    data class Data(val describeAndSubmitMotorClaimDossierForNaturalEvents: Result) : Mutation.Data
}

/*
 * Builds an Apollo mutation that sends a road accident's claim dossier and reads back the answer's
 * __typename, plus counterpartReference when the answer is the contact-counterpart case.
 * serializeVariables flattens the view model into one input object, with an array of the other
 * vehicles' plates. adapter turns the answer into a Result.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient

/**
 * Describes a road accident's claim dossier and submits it: the answer says whether it was
 * submitted, whether the counterpart is to be contacted, or that it was not submitted.
 */
class DescribeAndSubmitMotorClaimDossierForRoadAccidentMutation(
    val dossierId: String,
    val request: RoadAccidentSubmitViewModel,
) : Mutation<DescribeAndSubmitMotorClaimDossierForRoadAccidentMutation.Data> {

    override fun id(): String = "describeAndSubmitMotorClaimDossierForRoadAccident"

    /**
     * The inline fragment requests counterpartReference only on
     * MotorClaimDossierContactCounterpart, so other answer types come back without it.
     */
    override fun document(): String =
        "mutation describeAndSubmitMotorClaimDossierForRoadAccident(\$input: RoadAccidentClaimInput!) { " +
            "describeAndSubmitMotorClaimDossierForRoadAccident(input: \$input) { __typename " +
            "... on MotorClaimDossierContactCounterpart { counterpartReference } } }"

    override fun name(): String = "describeAndSubmitMotorClaimDossierForRoadAccident"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input").beginObject()
        writer.writeVariables("dossierId" to dossierId)
        writer.name("bicycleOrPedestrianInvolved").value(request.bicycleOrPedestrianInvolved)
        writer.writeVariables("dynamics" to request.dynamics)
        // When otherDetails is null, the key is left out of the input rather than written as a
        // JSON null.
        request.otherDetails?.let { writer.writeVariables("otherDetails" to it) }
        writer.writeVariables("email" to request.email.value, "phoneNumber" to request.phoneNumber.value)
        writer.name("otherPlateNumbers").beginArray()
        // Each plate keeps its position and a null plate becomes a JSON null, so plates a, unknown
        // and c are written as [a, null, c].
        request.otherPlateNumbers.forEach { plate -> if (plate == null) writer.nullValue() else writer.value(plate.value) }
        writer.endArray()
        writer.endObject()
    }

    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        val answer = data.obj("describeAndSubmitMotorClaimDossierForRoadAccident")!!
        // counterpartReference is read without !! and stays nullable, because answers of other
        // types do not carry it.
        Data(Result(answer.string("__typename")!!, answer.string("counterpartReference")))
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    /** __typename is MotorClaimDossierSubmitted, MotorClaimDossierContactCounterpart or MotorClaimDossierNotSubmitted. */
    data class Result(val __typename: String, val counterpartReference: String?)

    data class Data(val describeAndSubmitMotorClaimDossierForRoadAccident: Result) : Mutation.Data
}

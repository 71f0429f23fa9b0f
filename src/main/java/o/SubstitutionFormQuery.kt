/*
 * Fetches one insurance's substitution form choices: its substitution reasons plus lists of civil
 * statuses, occupations, qualifications and vehicle power sources. serializeVariables supplies
 * insuranceId to the query() text, and adapter() builds the nested data classes below from the
 * answer. The keys the adapter reads mirror the fields in query(), so the two must change
 * together.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient

/** The substitution form's configuration for one insurance: its substitution reasons and the form's choices. */
data class SubstitutionFormQuery(val insuranceId: String) :
    Query<SubstitutionFormQuery.Data> {
    override fun name() = "substitutionFormConfiguration"

    override fun document() = query()

    override fun id() = "d8b4927700b8f6074d428d6441db3687ec36f075d00c17a7a30c8cf009af4013"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must match the $insuranceId variable, which the query declares as a non-null
        // Uuid.
        writer.writeVariables("insuranceId" to insuranceId)
    }

    /**
     * The answer is read as plain maps, in the shape of the selection set.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        fun labelled(key: String) = data.objects(key).map { Labelled(it.string("id")!!, it.string("label")!!) }
        // Each civil status, occupation or qualification entry needs both id and label, since a
        // missing one makes !! throw and fails the whole answer.
        Data(
            // Without reasons (an insurance that can't be substituted) there is no me.
            me = data.obj("me")?.takeIf { it["substitutionReasons"] != null }?.let { me ->
                Me(me.objects("substitutionReasons").map { reason ->
                    SubstitutionReason(
                        __typename = reason.string("__typename")!!,
                        onChangeGuideType = reason["guideTypes"]?.let { @Suppress("UNCHECKED_CAST") OnChangeGuideType(it as List<String>) },
                        onSimpleSubstitutionReason = reason.string("reason")?.let(::OnSimpleSubstitutionReason),
                    )
                })
            },
            civilStatus = labelled("civilStatus"),
            occupation = labelled("occupation"),
            qualification = labelled("qualification"),
            vehiclePowerSources = data.objects("vehiclePowerSources").map { VehiclePowerSource(it.string("code")!!, it.string("name")!!) },
        )
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

    companion object {
        fun query() =
            "query substitutionFormConfiguration(\$insuranceId: Uuid!) { me { substitutionReasons(insuranceId: \$insuranceId) { __typename ... on ChangeGuideType { guideTypes } ... on SimpleSubstitutionReason { reason } } } civilStatus { id label } occupation { id label } qualification { id label } vehiclePowerSources { code name } }"
    }

    data class Data(
        val me: Me?,
        val civilStatus: List<Labelled>,
        val occupation: List<Labelled>,
        val qualification: List<Labelled>,
        val vehiclePowerSources: List<VehiclePowerSource>
    ) : Query.Data

    data class Me(
        val substitutionReasons: List<SubstitutionReason>
    )

    data class SubstitutionReason(
        val __typename: String,
        val onChangeGuideType: OnChangeGuideType?,
        val onSimpleSubstitutionReason: OnSimpleSubstitutionReason?
    )

    data class OnChangeGuideType(
        val guideTypes: List<String>
    )

    data class OnSimpleSubstitutionReason(
        val reason: String
    )

    /** A civil status, occupation or qualification: its id and its label. */
    data class Labelled(
        val id: String,
        val label: String
    )

    /**
     * Kept apart from Labelled because the query selects code and name here, not id and label.
     */
    data class VehiclePowerSource(
        val code: String,
        val name: String
    )
}

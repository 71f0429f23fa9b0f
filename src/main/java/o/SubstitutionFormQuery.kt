package o

data class SubstitutionFormQuery(val insuranceId: String) :
    GraphQLQuery<SubstitutionFormQuery.Data> {
    override val name = "substitutionFormConfiguration"

    override val document = query()

    /**
     * Keep this id in step with the text from query(); editing the query without updating it
     * leaves the two mismatched.
     */
    override val operationId = "d8b4927700b8f6074d428d6441db3687ec36f075d00c17a7a30c8cf009af4013"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        VariablesWriter.write(writer, customScalarAdapters, this)
    }

    /**
     * Data itself may be null, so callers must handle a missing result.
     */
    override fun adapter() = nullable(DataAdapter)

    companion object {
        // The dollar signs are escaped so Kotlin does not treat $insuranceId as string
        // interpolation.
        fun query() =
            "query substitutionFormConfiguration(\$insuranceId: Uuid!) { me { substitutionReasons(insuranceId: \$insuranceId) { __typename ... on ChangeGuideType { guideTypes } ... on SimpleSubstitutionReason { reason } } } civilStatus { id label } occupation { id label } qualification { id label } vehiclePowerSources { code name } }"
    }

    data class Data(
        val me: Me?,
        val civilStatus: List<CivilStatus>,
        val occupation: List<Occupation>,
        val qualification: List<Qualification>,
        val vehiclePowerSources: List<VehiclePowerSource>
    ) : GraphQLQuery.Data

    data class Me(
        val substitutionReasons: List<SubstitutionReason>
    )

    /**
     * Only the fragment matching __typename is filled; for any other type both are null.
     */
    data class SubstitutionReason(
        val __typename: String,
        val onChangeGuideType: OnChangeGuideType?,
        val onSimpleSubstitutionReason: OnSimpleSubstitutionReason?
    )

    data class OnChangeGuideType(
        val guideTypes: List<GuideType>
    )

    data class OnSimpleSubstitutionReason(
        val reason: Reason
    )

    data class CivilStatus(
        val id: CivilStatusId,
        val label: String
    )

    data class Occupation(
        val id: OccupationId,
        val label: String
    )

    data class Qualification(
        val id: QualificationId,
        val label: String
    )

    data class VehiclePowerSource(
        val code: String,
        val name: String
    )
}

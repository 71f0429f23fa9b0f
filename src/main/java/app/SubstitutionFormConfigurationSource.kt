/*
 * The remote implementation runs SubstitutionFormQuery through the GraphQL client, then builds
 * from that one answer the form's guide types, its add-guarantees flag and four lists of choices,
 * with any failure carried as a Left rather than thrown.
 */
package app

import arrow.core.Either
import arrow.core.flatMap
import it.prima.feature.quotation.motor.guidetype.GuideType
import it.prima.feature.substitution.model.CivilStatus
import it.prima.feature.substitution.model.Occupation
import it.prima.feature.substitution.model.PowerSource
import it.prima.feature.substitution.model.Qualification
import it.prima.feature.substitution.model.SubstitutionFormConfiguration
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject
import o.SubstitutionFormQuery

/** The substitution form's configuration for an insurance; Left when it can't be fetched. */
interface SubstitutionFormConfigurationSource {
    suspend fun fetchFormConfiguration(insuranceId: String): Either<Throwable, SubstitutionFormConfiguration>

    /**
     * Asks the backend with [SubstitutionFormQuery]: the guide types come from the insurance's
     * ChangeGuideType reasons, adding guarantees from its ADD_GUARANTEES reason.
     */
    class Remote @Inject constructor(private val client: GraphQLClient) : SubstitutionFormConfigurationSource {
        // Either.catch turns any exception thrown by the query into a Left, and flatMap runs the
        // mapping only on a response that arrived.
        override suspend fun fetchFormConfiguration(insuranceId: String): Either<Throwable, SubstitutionFormConfiguration> =
            Either.catch { client.query(SubstitutionFormQuery(insuranceId)) }.flatMap { response ->
                val data = response.data
                // Null data, me or substitutionReasons each give a Left whose message joins the
                // response's GraphQL error messages with commas; with no errors that part is
                // empty.
                val reasons = data?.me?.substitutionReasons
                    ?: return@flatMap Either.Left(IllegalStateException("Substitution form configuration: no data. Errors: ${response.errors.orEmpty().joinToString { it.message }}"))
                // Guide types are gathered across all reasons in order: a name matching no
                // GuideType is dropped, and a name listed by two reasons is kept twice. Add
                // guarantees is on when any simple reason is ADD_GUARANTEES.
                Either.Right(
                    SubstitutionFormConfiguration(
                        availableGuideTypes = reasons.flatMap { it.onChangeGuideType?.guideTypes.orEmpty() }
                            .mapNotNull { name -> GuideType.values().firstOrNull { it.name == name } },
                        isAddGuaranteesAvailable = reasons.any { it.onSimpleSubstitutionReason?.reason == "ADD_GUARANTEES" },
                        civilStatuses = data.civilStatus.map { CivilStatus(it.id, it.label) },
                        occupations = data.occupation.map { Occupation(it.id, it.label) },
                        powerSources = data.vehiclePowerSources.map { PowerSource(it.code, it.name) },
                        qualifications = data.qualification.map { Qualification(it.id, it.label) },
                    )
                )
            }
    }
}

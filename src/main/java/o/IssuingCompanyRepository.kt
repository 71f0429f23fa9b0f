/*
 * Runs a GraphQL query for issuing companies, maps each usable entry to the domain type and
 * returns them as a non-empty list in a success outcome. Missing data, an empty result and API
 * exceptions each end as a logged failure outcome rather than a thrown exception.
 */
package o

import arrow.core.NonEmptyList as AtLeastOne
import arrow.core.None as Absent
import arrow.core.Option as Maybe
import arrow.core.Some as Present
import arrow.core.toNonEmptyListOrNull as atLeastOneOrNull
import com.apollographql.apollo3.exception.ApolloException as ApiException
import common.Result as Outcome
import it.prima.domain.motor.issuingcompany.IssuingCompany
import it.prima.networking.apollo.GraphQLClient as QueryExecutor
import javax.inject.Inject
import timber.log.Timber

class IssuingCompanyRepository @Inject constructor(
    private val loaderCompanyView: QueryExecutor,
    private val issuingCompanyView: IssuingCompanyMapper,
) : IssuingCompanySource {

    override suspend fun getIssuingCompanies(): Outcome<Throwable, AtLeastOne<IssuingCompany>> {
        try {
            val response = loaderCompanyView.query(IssuingCompaniesQuery())
            val items = response.data?.issuingCompanies
            if (items == null) {
                // When data is null, the response's error messages are joined with commas to form
                // the failure message; with no errors the message is empty.
                val exception = IllegalStateException(response.errors.orEmpty().joinToString { it.message })
                Timber.e(exception)
                return Outcome.Failure(exception)
            }

            // Entries without a nested company are dropped before mapping, so a response made only
            // of such entries takes the empty-list failure branch below.
            val companies = items.mapNotNull { it.issuingCompanyGraphQL }.map { issuingCompanyView.toDomain(it) }

            return when (val found = Maybe.fromNullable(companies.atLeastOneOrNull())) {
                is Absent -> {
                    val exception = IllegalStateException("Got zero issuing companies.")
                    Timber.e(exception)
                    Outcome.Failure(exception)
                }
                is Present -> Outcome.Success(found.value)
            }
        } catch (e: ApiException) {
            Timber.e(RuntimeException(e))
            return Outcome.Failure(e)
        }
    }
}

package o

import it.prima.domain.motor.issuingcompany.IssuingCompany

class IssuingCompanyRepository @InjectConstructor constructor(
    private val loaderCompanyView: QueryExecutor,
    private val issuingCompanyView: IssuingCompanyMapper,
) : IssuingCompanySource {

    override suspend fun getIssuingCompanies(): Outcome<Throwable, AtLeastOne<IssuingCompany>> {
        try {
            val response = loaderCompanyView.execute(IssuingCompaniesQuery())
            val items = response.data?.issuingCompanies
            // A missing data list counts as failure; the joined error messages, possibly empty,
            // become the message.
            if (items == null) {
                val exception = IllegalStateException(response.errors.orEmpty().joinToString { it.message })
                ErrorReporter.report(exception)
                return Outcome.Failure(exception)
            }

            // Entries without a fragment are skipped.
            val companies = items.mapNotNull { it.fragment }.map { issuingCompanyView.toDomain(it) }

            // An empty list after filtering is also a failure.
            return when (val found = Maybe.fromNullable(atLeastOneOrNull(companies))) {
                is Absent -> {
                    val exception = IllegalStateException("Got zero issuing companies.")
                    ErrorReporter.report(exception)
                    Outcome.Failure(exception)
                }
                is Present -> Outcome.Success(found.value)
            }
        } catch (e: ApiException) {
            // Only ApiException is caught; the original is returned while a wrapped copy is
            // reported.
            ErrorReporter.report(RuntimeException(e))
            return Outcome.Failure(e)
        }
    }
}

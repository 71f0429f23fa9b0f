package o

import it.prima.domain.motor.issuingcompany.IssuingCompany

/**
 * The source always wins when it returns non-null. The catalog is scanned only on null, and its
 * first company with that slug is returned.
 */
internal class IssuingCompanyRepositoryImpl @createLocalApprovalIntent constructor(
    private val source: IssuingCompanySource,
    private val companies: IssuingCompanyCatalog,
) : IssuingCompanyRepository {
    // Falls back to the catalog when the source has no company for the slug
    override suspend fun getBySlug(key: String): IssuingCompany? =
        source.fetchBySlug(key) ?: companies.list().find { company -> company.slug == key }
}

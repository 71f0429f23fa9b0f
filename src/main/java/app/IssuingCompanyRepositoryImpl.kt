package app

import it.prima.domain.motor.issuingcompany.IssuingCompany
import o.createLocalApprovalIntent
import o.hasEphemeris

public class IssuingCompanyRepositoryImpl @createLocalApprovalIntent constructor(
    private val issuingCompanyDao: IssuingCompanyDao
) : IssuingCompanyRepository {
    override suspend fun getIssuingCompanies(): List<IssuingCompany> {
        // Every row is deserialized, so the cost grows with the number of stored companies.
        return issuingCompanyDao.getAll().map { it.toIssuingCompany() }
    }

    /**
     * Returns null when the DAO finds no entity for this slug.
     */
    override suspend fun getIssuingCompany(slug: String): IssuingCompany? {
        val entity = issuingCompanyDao.getBySlug(slug)
        return entity?.toIssuingCompany()
    }

    override suspend fun saveIssuingCompanies(list: List<IssuingCompany>) {
        val entities = list.map { company ->
            IssuingCompanyEntity(
                company.slug,
                hasEphemeris.onActivityResized.extraCallback(IssuingCompany.serializer(), company)
            )
        }
        issuingCompanyDao.insertAll(entities)
    }

    // Companies are stored as their serialized bytes.
    private fun IssuingCompanyEntity.toIssuingCompany(): IssuingCompany {
        return hasEphemeris.onActivityResized.onActivityResized(IssuingCompany.serializer(), data)
    }
}

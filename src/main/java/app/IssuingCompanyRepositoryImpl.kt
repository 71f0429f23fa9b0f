/*
 * Keeps issuing companies in a DAO as rows of slug plus a ProtoBuf blob of the whole company.
 * Saving encodes each company before one replaceAll call, and every read decodes the stored blob
 * back with the same serializer.
 */
package app

import common.IssuingCompaniesDao as IssuingCompanyDao
import it.prima.domain.motor.issuingcompany.IssuingCompany
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf
import o.IssuingCompanyEntity

public class IssuingCompanyRepositoryImpl @Inject constructor(
    private val issuingCompanyDao: IssuingCompanyDao
) : IssuingCompanyRepository {
    override suspend fun getIssuingCompanies(): List<IssuingCompany> {
        return issuingCompanyDao.getAll().map { it.toIssuingCompany() }
    }

    /**
     * Gives null when the DAO returns no entity for the slug.
     */
    override suspend fun getIssuingCompany(slug: String): IssuingCompany? {
        val entity = issuingCompanyDao.getBySlug(slug)
        return entity?.toIssuingCompany()
    }

    override suspend fun saveIssuingCompanies(list: List<IssuingCompany>) {
        // The slug is stored beside the bytes so single lookups can go by slug without decoding
        // every row.
        val entities = list.map { company ->
            IssuingCompanyEntity(
                company.slug,
                ProtoBuf.encodeToByteArray(IssuingCompany.serializer(), company)
            )
        }
        issuingCompanyDao.replaceAll(entities)
    }

    // Companies are stored as their serialized bytes.
    private fun IssuingCompanyEntity.toIssuingCompany(): IssuingCompany {
        // Bytes that do not match the IssuingCompany serializer make decoding throw a
        // SerializationException.
        return ProtoBuf.decodeFromByteArray(IssuingCompany.serializer(), blob)
    }
}

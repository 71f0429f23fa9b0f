package common

import o.IssuingCompanyEntity

/**
 * The Room DAO of the IssuingCompanyEntity table (slug, blob); [o.IssuingCompanyDaoImpl] implements the queries.
 */
abstract class IssuingCompaniesDao {
    abstract suspend fun insertAll(entities: List<IssuingCompanyEntity>)

    abstract suspend fun deleteAll()

    abstract suspend fun getAll(): List<IssuingCompanyEntity>

    abstract suspend fun getBySlug(slug: String): IssuingCompanyEntity?

    /** Replaces the table's rows; the implementation runs it in one transaction. */
    open suspend fun replaceAll(entities: List<IssuingCompanyEntity>) {
        deleteAll()
        insertAll(entities)
    }
}

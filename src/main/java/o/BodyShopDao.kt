package o

/**
 * The Room DAO of the BodyShopEntity table; [BodyShopDaoImpl] implements the queries.
 */
abstract class BodyShopDao {
    abstract suspend fun insertEntities(entities: List<BodyShopEntity>)

    abstract suspend fun deleteAll()

    abstract suspend fun getAll(): List<BodyShopEntity>

    /** Replaces the table's rows with [entities]; the implementation runs it in one transaction. */
    open suspend fun insert(entities: List<BodyShopEntity>) {
        deleteAll()
        insertEntities(entities)
    }
}

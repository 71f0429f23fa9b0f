package o

import it.prima.feature.quotation.home.save.HomeSave
import kotlinx.coroutines.flow.Flow

/**
 * The app's local store of the user's home saves ([SaveStoreImpl]).
 */
interface HomeSaveDataSource {
    suspend fun getAll(): List<HomeSave>

    suspend fun getById(id: String): HomeSave?

    fun observeAll(): Flow<List<HomeSave>>

    suspend fun insert(save: HomeSave)

    /** Replaces every stored home save with these. */
    suspend fun replaceAll(list: List<HomeSave>)

    suspend fun deleteAll()
}

/*
 * Abstract record store: subclasses supply storage, observation and a fetch that takes a token.
 */
package o

import it.prima.secret.SecretString
import kotlinx.coroutines.flow.Flow

abstract class SaveSyncBase {

    /**
     * Clearing must come first, or the newly inserted records would be wiped.
     */
    open suspend fun replaceAll(list: List<RecordEntity>) {
        clearAll()
        insertAll(list)
    }

    abstract suspend fun clearAll()
    abstract fun observeAll(): Flow<List<RecordEntity>>
    abstract suspend fun loadAll(): List<RecordEntity>
    abstract suspend fun fetch(authToken: SecretString): List<RecordEntity>
    abstract suspend fun insertAll(list: List<RecordEntity>)
}

/*
 * Saves a quote remotely and writes locally only when the remote save succeeds. The returned Save
 * is stored as-is in one local store and, mapped through SavedQuoteMapper, in the saved-quote
 * store. A failed result is returned unchanged with no local writes.
 */
package app

import it.prima.feature.quotation.motor.save.model.Save
import java.time.ZonedDateTime

class SaveQuoteUseCaseImpl @InjectConstructor constructor(
    private val remoteDataSource: SaveRemoteDataSource,
    private val saveLocalDataSource: SaveLocalDataSource,
    private val savedQuoteLocalDataSource: SavedQuoteLocalDataSource
) : SaveQuoteUseCase {

    override suspend fun save(id: String, time: ZonedDateTime): Result<SaveError, Save> {
        val result = remoteDataSource.save(id, time)
        // Only a successful remote save is stored locally
        if (result !is Result.Success) {
            return result
        }
        // After the check above, result is smart-cast to Success, so value is the remotely
        // returned Save.
        val save = result.value
        saveLocalDataSource.insertAll(listOf(save))
        savedQuoteLocalDataSource.insertAll(listOf(SavedQuoteMapper.map(save)))
        return result
    }
}

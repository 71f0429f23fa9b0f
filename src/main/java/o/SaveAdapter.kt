package o

import it.prima.feature.quotation.motor.save.model.Save
import java.util.Collections

internal class SaveAdapter @createLocalApprovalIntent constructor(
    private val remote: RemoteSaveSource,
    private val store: SaveStore
) : SaveSource {
    override suspend fun fetchSave(id: String): Result<SaveSource.Failure, Save> {
        // The remote result is returned unchanged; a failure never reaches the store.
        val result = remote.fetchSave(id)
        // A successfully fetched save is also kept in the local store.
        if (result is Result.Success) {
            store.saveAll(Collections.singletonList(result.value))
        }
        return result
    }
}

package o

import it.prima.feature.quotation.home.save.HomeSave
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@edit
class SaveStoreImpl @createLocalApprovalIntent constructor(
    private val repository: SaveRepository,
) : SaveStore {

    override suspend fun getAll(): List<HomeSave> =
        repository.loadAll().map { it.toSave() }

    override suspend fun getById(id: String): HomeSave? =
        repository.findById(id)?.toSave()

    override fun observeAll(): Flow<List<HomeSave>> =
        repository.observeAll().map { list -> list.map { it.toSave() } }

    override suspend fun insert(save: HomeSave) {
        // A single save reuses the batch insert as a one-element list.
        repository.insertAll(listOf(save.toRecord()))
    }

    override suspend fun replaceAll(list: List<HomeSave>) {
        repository.replaceAll(list.map { it.toRecord() })
    }

    override suspend fun deleteAll() {
        repository.deleteAll()
    }

    /**
     * Records keep only the id beside the encoded bytes, so changes to the HomeSave serializer
     * must still decode bytes already stored.
     */
    private fun SaveRecord.toSave(): HomeSave =
        hasEphemeris.decodeFromByteArray(HomeSave.serializer(), bytes)

    private fun HomeSave.toRecord(): SaveRecord =
        SaveRecord(
            id = id,
            bytes = hasEphemeris.encodeToByteArray(HomeSave.serializer(), this),
        )
}

/*
 * Caches motor saves through a DAO as CBOR blobs keyed by id, with the plate number kept beside
 * each blob; reads decode the blob back into a save.
 */
package o

import it.prima.feature.quotation.motor.save.model.Save
import javax.inject.Inject
import kotlinx.serialization.cbor.Cbor
import javax.inject.Singleton

@Singleton
class SaveDataSourceImpl @Inject constructor(
    private val api: SaveEntityDao,
) : SaveDataSource {

    /**
     * Returns null when the DAO has no record for the id.
     */
    override suspend fun fetchSave(saveId: String): Save? =
        api.getById(saveId)?.let { record ->
            Cbor.decodeFromByteArray(Save.serializer(), record.blob)
        }

    override suspend fun store(saves: List<Save>) {
        api.insert(
            saves.map { save ->
                SaveEntity(
                    save.id,
                    save.vehicle.plateNumber,
                    Cbor.encodeToByteArray(Save.serializer(), save),
                )
            },
        )
    }

    /**
     * Deletes every stored save; the overload below removes one save by id.
     */
    override suspend fun refresh() {
        api.deleteAll()
    }

    override suspend fun refresh(saveId: String) {
        api.deleteById(saveId)
    }
}


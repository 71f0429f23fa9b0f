package o

import it.prima.feature.quotation.motor.save.model.Save
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveDataSourceImpl @Inject constructor(
    private val api: SaveApi,
) : SaveDataSource {

    /**
     * A missing record yields null; a found record is rebuilt from its bytes alone.
     */
    override suspend fun fetchSave(saveId: String): Save? =
        api.fetchRecord(saveId)?.let { record ->
            ByteFormat.decode(Save.serializer(), record.bytes)
        }

    override suspend fun store(saves: List<Save>) {
        api.storeRecords(
            saves.map { save ->
                SaveRecord(
                    id = save.id,
                    plateNumber = save.vehicle.plateNumber,
                    bytes = ByteFormat.encode(Save.serializer(), save),
                )
            },
        )
    }

    override suspend fun refresh() {
        api.refresh()
    }

    override suspend fun refresh(saveId: String) {
        api.refresh(saveId)
    }
}

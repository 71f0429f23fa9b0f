/*
 * Persists HomeSave objects through a DAO as ProtoBuf-encoded byte blobs, each stored beside the
 * save's id. Every read, including each emission of the observed flow, decodes the blobs back into
 * HomeSave objects. Writes encode first and then hand the records to the DAO, which does all
 * storage.
 */
package o

import it.prima.feature.quotation.home.save.HomeSave
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.protobuf.ProtoBuf
import javax.inject.Inject
import javax.inject.Singleton

@OptIn(ExperimentalSerializationApi::class)
@Singleton
class SaveStoreImpl @Inject constructor(
    private val repository: HomeSaveDao,
) : HomeSaveDataSource {

    override suspend fun getAll(): List<HomeSave> =
        repository.loadAll().map { it.toSave() }

    override suspend fun getById(id: String): HomeSave? =
        repository.findById(id)?.toSave()

    override fun observeAll(): Flow<List<HomeSave>> =
        repository.observeAll().map { list -> list.map { it.toSave() } }

    override suspend fun insert(save: HomeSave) {
        // A single save goes through the DAO's bulk insert as a one-element list.
        repository.insertAll(listOf(save.toRecord()))
    }

    override suspend fun replaceAll(list: List<HomeSave>) {
        repository.replaceAll(list.map { it.toRecord() })
    }

    override suspend fun deleteAll() {
        repository.deleteAll()
    }

    /**
     * Any decoding exception from a corrupt or incompatible blob propagates to the caller.
     */
    private fun HomeSaveEntity.toSave(): HomeSave =
        ProtoBuf.decodeFromByteArray(HomeSave.serializer(), blob)

    private fun HomeSave.toRecord(): HomeSaveEntity =
        HomeSaveEntity(
            id,
            ProtoBuf.encodeToByteArray(HomeSave.serializer(), this),
        )
}

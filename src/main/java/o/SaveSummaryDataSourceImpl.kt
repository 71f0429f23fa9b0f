/*
 * Stores save summaries through a DAO as ProtoBuf blobs, with id, plate number and creation date
 * also passed as separate fields so records can be fetched by plate or listed. Every read path,
 * including the observed flow, decodes each blob with toSaveSummary, and both write paths encode
 * with toSaveRecord.
 */
package o

import app.SaveSummaryDao
import it.prima.feature.quotation.motor.save.model.SaveSummary
import it.prima.secret.SecretString
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.protobuf.ProtoBuf

@OptIn(ExperimentalSerializationApi::class)
@Singleton
class SaveSummaryDataSourceImpl @Inject constructor(
    private val api: SaveSummaryDao,
) : SaveSummaryDataSource {

    override suspend fun fetchSaveSummaries(): List<SaveSummary> =
        api.getAll().map(::toSaveSummary)

    override suspend fun fetchSaveSummaries(plateNumber: SecretString): List<SaveSummary> =
        api.getByPlateNumber(plateNumber).map(::toSaveSummary)

    /**
     * Each list the DAO emits is decoded in full, one record at a time.
     */
    override fun observeSaveSummaries(): Flow<List<SaveSummary>> =
        api.observeAll()
            .map { records -> records.map(::toSaveSummary) }

    /**
     * Store and persist encode the same way and differ only in the DAO call used.
     */
    override suspend fun store(saveSummaries: List<SaveSummary>) {
        api.saveAll(saveSummaries.map(::toSaveRecord))
    }

    override suspend fun persist(saveSummaries: List<SaveSummary>) {
        api.insertAll(saveSummaries.map(::toSaveRecord))
    }

    override suspend fun refresh() {
        api.deleteAll()
    }

    companion object {
        /**
         * Public, unlike toSaveRecord, so records can be decoded outside this class.
         */
        fun toSaveSummary(record: SaveSummaryEntity): SaveSummary =
            ProtoBuf.decodeFromByteArray(SaveSummary.serializer(), record.blob)

        private fun toSaveRecord(summary: SaveSummary): SaveSummaryEntity =
            SaveSummaryEntity(
                summary.id,
                summary.plateNumber,
                summary.creationDate,
                ProtoBuf.encodeToByteArray(SaveSummary.serializer(), summary),
            )
    }
}

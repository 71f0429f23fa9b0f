package o

import it.prima.feature.quotation.motor.save.model.SaveSummary
import it.prima.secret.SecretString
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class SaveSummaryDataSourceImpl @Inject constructor(
    private val api: SaveSummaryApi,
) : SaveSummaryDataSource {

    override suspend fun fetchSaveSummaries(): List<SaveSummary> =
        api.fetchSaves().map(::toSaveSummary)

    override suspend fun fetchSaveSummaries(plateNumber: SecretString): List<SaveSummary> =
        api.fetchSavesByPlate(plateNumber).map(::toSaveSummary)

    /**
     * Every emission decodes the whole list again.
     */
    override fun observeSaveSummaries(): Flow<List<SaveSummary>> =
        api.observeSaves()
            .map { records -> records.map(::toSaveSummary) }

    override suspend fun store(saveSummaries: List<SaveSummary>) {
        api.saveRecords(saveSummaries.map(::toSaveRecord))
    }

    override suspend fun persist(saveSummaries: List<SaveSummary>) {
        api.updateRecords(saveSummaries.map(::toSaveRecord))
    }

    override suspend fun refresh() {
        api.refresh()
    }

    companion object {
        /**
         * Reads use only the encoded bytes; the id, plate and date columns are never consulted
         * when decoding.
         */
        fun toSaveSummary(record: SaveSummaryRecord): SaveSummary =
            ByteFormat.decode(SaveSummary.serializer(), record.bytes)

        /**
         * The extra columns are copied from the same summary that gets encoded, so they always
         * match the bytes beside them.
         */
        private fun toSaveRecord(summary: SaveSummary): SaveSummaryRecord =
            SaveSummaryRecord(
                id = summary.id,
                plateNumber = summary.plateNumber,
                creationDate = summary.creationDate,
                bytes = ByteFormat.encode(SaveSummary.serializer(), summary),
            )
    }
}

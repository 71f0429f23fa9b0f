package o

import java.time.LocalDate

class InterruptionRepository @createLocalApprovalIntent constructor(private val remoteSource: RemoteSource, private val localSource: LocalSource) {

    suspend fun fetchInterruptionReason(
        id: String,
        date: LocalDate,
        slug: String
    ): Result<InterruptionReasonCompanion, Unit> {
        val result = remoteSource.fetch(
            id,
            date,
            slug
        )
        // The local source is saved only when the remote fetch succeeds; a failed result is
        // returned without touching local data.
        return result.save()
    }

    // On success the local source is updated; the result itself is passed through unchanged.
    private suspend fun <T, S> Result<T, S>.save(): Result<T, S> =
        apply {
            if (this is Result.Success) localSource.save()
        }
}

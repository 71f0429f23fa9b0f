package o

import kotlinx.coroutines.flow.Flow

/**
 * A [CrashSource] that delegates to [source] and marks every [CrashDataUploader]
 * produced by an update as updated.
 */
class CrashBuilder(private val source: CrashSource<CrashDataUploader>) :
    CrashSource<CrashDataUploader> {
    override val data: Flow<CrashDataUploader> get() = source.data

    override suspend fun updateData(callback: suspend (CrashDataUploader) -> CrashDataUploader): CrashDataUploader =
        source.updateData { uploader ->
            val updated = callback(uploader)
            (updated as CrashDataUploaderImpl).updated.set(true)
            updated
        }
}

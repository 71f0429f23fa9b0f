package o

import android.content.Context
import android.net.Uri
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Gives a content URI for one of the app's files, which other apps can open once granted.
 */
interface FileUriProvider {
    suspend fun getUriForFile(file: File): Uri
}

/**
 * Serves the app's files through [ContentUriHelper] (the manifest's
 * FileProvider, with its copy into the cache when the provider refuses a path).
 */
class ContentFileUriProvider @Inject constructor(
    private val context: Context,
    @Named("ioDispatcher") private val io: CoroutineDispatcher,
) : FileUriProvider {
    override suspend fun getUriForFile(file: File): Uri = ContentUriHelper.getContentUri(ContentUriHelper(context, io), file)
}

package o

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import javax.inject.Inject

/**
 * Gives a content URI for one of the app's files, which other apps can open once granted.
 */
interface FileUriProvider {
    suspend fun getUriForFile(file: File): Uri
}

/**
 * Serves the files under the app's files and cache directories through the manifest's
 * FileProvider, whose authority is the package name followed by ".fileprovider".
 */
class ContentFileUriProvider @Inject constructor(private val context: Context) : FileUriProvider {
    override suspend fun getUriForFile(file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
}

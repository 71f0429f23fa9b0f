package common

import android.content.Context
import android.net.Uri
import android.util.Base64
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.InputStream
import javax.inject.Inject

/** Reads picked files as base64, the form in which the documents are sent. */
class FileReader @Inject constructor(@ApplicationContext private val context: Context) {

    /** The content of [uri], or null when it can't be opened or read. */
    fun readBase64(uri: Uri): String? =
        runCatching { context.contentResolver.openInputStream(uri)?.let(::toBase64) }.getOrNull()

    /** Reads the stream to its end and closes it. */
    fun toBase64(stream: InputStream): String = stream.use { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) }
}

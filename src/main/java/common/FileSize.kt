package common

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

/** The size in bytes that the provider gives for [uri], or null when it gives none. */
fun ContentResolver.getFileSize(uri: Uri): Long? =
    query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
    }

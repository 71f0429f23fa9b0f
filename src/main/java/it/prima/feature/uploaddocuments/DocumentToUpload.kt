/*
 * Models a document to upload as one PDF or several images, each tagged with a slug and
 * serializable.
 */
package it.prima.feature.uploaddocuments

import android.net.Uri
import kotlinx.serialization.Serializable
import o.UriSerializer

@Serializable
sealed class DocumentToUpload {

    @Serializable
    data class Pdf(
        val slug: String,
        @Serializable(with = UriSerializer::class)
        val uri: Uri,
    ) : DocumentToUpload()

    @Serializable
    data class Images(
        val slug: String,
        val uris: List<@Serializable(with = UriSerializer::class) Uri>,
    ) : DocumentToUpload()
}

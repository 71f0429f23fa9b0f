/*
 * Retries a documents upload from a broadcast. createRetryIntent packs a save id and the
 * documents, serialized to bytes, into an explicit intent aimed at this receiver. onReceive
 * unpacks the same two extras and hands them to the injected uploader.
 */
package it.prima.feature.uploaddocuments.upload

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import it.prima.feature.uploaddocuments.DocumentToUpload

import common.DocumentsSerialization
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
internal class SaveUploadRetryReceiver : Hilt_SaveUploadRetryReceiver() {

    @Inject
    internal lateinit var uploader: SaveDocumentsUploader

    override fun onReceive(context: Context, intent: Intent) {
        // The generated Hilt base class injects uploader during this call, so it must run before
        // uploader is touched.
        super.onReceive(context, intent)

        val saveId = requireNotNull(intent.getStringExtra("save_id"))
        val documents = requireNotNull(intent.getByteArrayExtra("documents"))
            .let { DocumentsSerialization.decodeList(DocumentToUpload.Companion, it) }

        uploader.upload(saveId = saveId, documentsToUpload = documents)
    }

    companion object {

        fun createRetryIntent(
            context: Context,
            saveId: String,
            documents: List<DocumentToUpload>
        ): Intent {
            // These keys must match the ones onReceive reads, because a missing extra makes
            // requireNotNull throw there.
            return Intent(context, SaveUploadRetryReceiver::class.java)
                .putExtra("save_id", saveId)
                .putExtra("documents", DocumentsSerialization.encodeList(documents))
        }
    }
}

/*
 * Defines what the road accident's documents step and its view model pass each other (events in,
 * effects out) and the calls to the server behind them. UploadAttachmentUseCase reads a picked
 * file through the content resolver, Base64-encodes it and sends it with the dossier id and
 * attachment type in one GraphQL mutation. It folds the answer, or a thrown ApolloException or
 * IOException, into an UploadResult. UploadErrorEffectMapper turns a failure's reason into the
 * effect the step shows. DeleteAttachmentUseCase sends its own mutation and throws when the answer
 * is not the deleted kind.
 */
package shared

import android.content.Context
import android.net.Uri
import app.ClaimDossierAttachmentInput
import app.DeleteMotorClaimDossierAttachmentMutation
import app.LoadMotorClaimDossierAttachmentMutation
import com.apollographql.apollo3.exception.ApolloException
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.domain.documents.Document
import it.prima.feature.claims.form.attachments.ClaimDossierAttachmentType
import it.prima.feature.documents.picker.PickedFile
import it.prima.networking.apollo.GraphQLClient
import java.io.IOException
import java.util.Base64
import javax.inject.Inject
import o.DocumentAddress

/** What the road accident's documents step asks of its view model. */
sealed class DocumentsUploadEvent {
    object OnAddCaiClicked : DocumentsUploadEvent()
    object OnAddClaimComplaintClicked : DocumentsUploadEvent()
    object OnAddGenericClicked : DocumentsUploadEvent()
    data class OnPdfFilePicked(val uri: Uri) : DocumentsUploadEvent()
    data class OnImageFilePicked(val uri: Uri) : DocumentsUploadEvent()
    data class OnPhotoFilePicked(val uri: Uri) : DocumentsUploadEvent()
    data class OnDeleteAttachmentClicked(val attachmentId: String) : DocumentsUploadEvent()
    object OnDocumentsInfoClicked : DocumentsUploadEvent()
    data class OnDocumentClicked(val document: Document) : DocumentsUploadEvent()
    object OnImageOptionClicked : DocumentsUploadEvent()
    object OnFileOptionClicked : DocumentsUploadEvent()
    object OnPhotoOptionClicked : DocumentsUploadEvent()
}

/** What the road accident's documents step shows or opens. */
sealed class DocumentsUploadEffect {
    data class OpenPdfPicker(val address: DocumentAddress) : DocumentsUploadEffect()
    data class ShowPickerOptions(val hasPhotoOption: Boolean) : DocumentsUploadEffect()
    data class ShowDocumentInfo(val document: Document?, val detail: Document, val isLast: Boolean) : DocumentsUploadEffect()
    /**
     * CorruptedFile and FileTooBig are not returned by UploadErrorEffectMapper; the six effects
     * after them are.
     */
    object CorruptedFile : DocumentsUploadEffect()
    object FileSizeExceeded : DocumentsUploadEffect()
    object TotalSizeExceeded : DocumentsUploadEffect()
    object MimeTypeNotAccepted : DocumentsUploadEffect()
    object RetryUpload : DocumentsUploadEffect()
    object NetworkRetry : DocumentsUploadEffect()
    object GenericRetry : DocumentsUploadEffect()
    object FileTooBig : DocumentsUploadEffect()
}

/** The answer to an attachment's upload: its id on the dossier, or why it was not loaded. */
sealed class UploadResult {
    /**
     * Keeps the picked file beside the id that the dossier gave it, so the caller gets both from
     * one result.
     */
    data class Success(val attachmentId: String, val pickedFile: PickedFile) : UploadResult()

    data class Failure(val reason: Reason) : UploadResult() {
        /**
         * RetryUpload means the server sent a not-loaded reason of a kind not matched below.
         * Network comes from an ApolloException. Generic covers an empty answer or a file that
         * couldn't be read.
         */
        enum class Reason { MimeTypeNotAccepted, FileSizeExceeded, TotalSizeExceeded, RetryUpload, Network, Generic }
    }
}

/** Uploads a picked file to a claim dossier as an attachment of the given part. */
class UploadAttachmentUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val client: GraphQLClient,
) {
    /**
     * Only ApolloException and IOException are turned into results. Any other exception from the
     * body propagates to the caller.
     */
    suspend fun upload(file: PickedFile, type: ClaimDossierAttachmentType, dossierId: String): UploadResult = try {
        // The whole file is read into memory. A null stream becomes an IOException, so it ends in
        // the Generic branch like a failed read.
        val bytes = context.contentResolver.openInputStream(file.uri)?.use { it.readBytes() } ?: throw IOException("No content at ${file.uri}")
        // Falls back from the display name to the Uri's last path segment, then to an empty string
        // when the Uri has no path.
        val name = file.displayName ?: file.uri.lastPathSegment.orEmpty()
        // Base64 sends 4 characters for every 3 bytes, so a 3 MB file becomes a 4 MB string in the
        // request.
        val input = ClaimDossierAttachmentInput(dossierId, type, name, Base64.getEncoder().encodeToString(bytes), file.mimeType)
        // A response with no data, or no field, leaves answer null, which falls through to
        // Generic.
        val answer = client.mutate(LoadMotorClaimDossierAttachmentMutation(input)).data?.loadMotorClaimDossierAttachment
        val reason = answer?.onMotorClaimDossierAttachmentNotLoaded?.reason
        // Order matters: a loaded answer wins first, then the three known refusals, then any other
        // refusal, then no answer at all.
        when {
            answer?.onMotorClaimDossierAttachmentLoaded != null ->
                UploadResult.Success(answer.onMotorClaimDossierAttachmentLoaded.descriptor.id, file)
            reason?.onMotorClaimDossierAttachmentMimeTypeNotAccepted != null -> UploadResult.Failure(UploadResult.Failure.Reason.MimeTypeNotAccepted)
            reason?.onMotorClaimDossierAttachmentSizeExceeded != null -> UploadResult.Failure(UploadResult.Failure.Reason.FileSizeExceeded)
            reason?.onMotorClaimDossierAttachmentsTotalSizeExceeded != null -> UploadResult.Failure(UploadResult.Failure.Reason.TotalSizeExceeded)
            // A not-loaded answer whose reason is none of the three kinds above.
            reason != null -> UploadResult.Failure(UploadResult.Failure.Reason.RetryUpload)
            else -> UploadResult.Failure(UploadResult.Failure.Reason.Generic)
        }
    } catch (e: ApolloException) {
        UploadResult.Failure(UploadResult.Failure.Reason.Network)
    } catch (e: IOException) {
        UploadResult.Failure(UploadResult.Failure.Reason.Generic)
    }
}

/** Deletes an attachment from a claim dossier; a refusal is thrown. */
class DeleteAttachmentUseCase @Inject constructor(private val client: GraphQLClient) {
    /**
     * Returns nothing. Success is returning normally, and every other outcome throws.
     */
    suspend fun delete(dossierId: String, attachmentId: String) {
        val answer = client.mutate(DeleteMotorClaimDossierAttachmentMutation(dossierId, attachmentId)).data?.deleteMotorClaimDossierAttachment
        // check throws IllegalStateException, and its message carries the attachment id and the
        // typename received ("null" when there was no answer). Callers must catch it to survive a
        // refusal.
        check(answer?.__typename == "MotorClaimDossierAttachmentDeleted") { "Attachment $attachmentId not deleted: ${answer?.__typename}" }
    }
}

/** The message that the step shows for an upload's refusal. */
class UploadErrorEffectMapper @Inject constructor() {
    /**
     * A when expression over the enum must be exhaustive, so a new Reason without a branch here
     * stops compiling.
     */
    fun map(reason: UploadResult.Failure.Reason): DocumentsUploadEffect = when (reason) {
        UploadResult.Failure.Reason.MimeTypeNotAccepted -> DocumentsUploadEffect.MimeTypeNotAccepted
        UploadResult.Failure.Reason.FileSizeExceeded -> DocumentsUploadEffect.FileSizeExceeded
        UploadResult.Failure.Reason.TotalSizeExceeded -> DocumentsUploadEffect.TotalSizeExceeded
        UploadResult.Failure.Reason.RetryUpload -> DocumentsUploadEffect.RetryUpload
        // Network and Generic map to effects named NetworkRetry and GenericRetry, unlike the
        // one-to-one names above.
        UploadResult.Failure.Reason.Network -> DocumentsUploadEffect.NetworkRetry
        UploadResult.Failure.Reason.Generic -> DocumentsUploadEffect.GenericRetry
    }
}

/*
 * Turns a list of documents, either image sets or single PDFs, into base64 payloads and uploads
 * them through the documents gateway, all on the injected dispatcher. invoke first prepares every
 * document in parallel. If any preparation fails, nothing is uploaded and the distinct failure
 * reasons are returned. Image sets are rendered into a temporary PDF file, which is deleted once
 * uploading ends or when preparation fails. Upload failures are reported by matching each outcome
 * back, by position, to the original DocumentToUpload it came from.
 */
package it.prima.feature.uploaddocuments.upload

import common.DocumentsGateway
import common.FileReader
import common.Result as Outcome
import common.PdfGenerator
import common.TempFileProvider
import core.CrashReporter
import it.prima.feature.uploaddocuments.DocumentToUpload
import java.io.File
import java.io.FileInputStream
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable

class UploadDocuments @Inject constructor(
    private val fileReader: FileReader,
    private val tempFileProvider: TempFileProvider,
    private val pdfGenerator: PdfGenerator,
    private val documentsGateway: DocumentsGateway,
    @Named("ioDispatcher") private val dispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(
        documentsSlug: String,
        documentsToUpload: List<DocumentToUpload>,
        onDocumentUploaded: suspend () -> Unit
    ): Outcome<Error, Unit> = withContext(dispatcher) {
        // The failure is rewrapped because the prepared outcome carries a list while invoke
        // returns Unit.
        when (val prepared = uploadAll(documentsToUpload)) {
            is Outcome.Success -> uploadPrepared(documentsSlug, documentsToUpload, prepared.value, onDocumentUploaded)
            is Outcome.Failure -> Outcome.Failure(prepared.error)
        }
    }

    // Prepares every document in parallel; on any failure the generated files are removed
    private suspend fun uploadAll(
        payload: List<DocumentToUpload>
    ): Outcome<Error, List<PreparedDocument>> = coroutineScope {
        // awaitAll returns results in the order the deferreds were created, so outcomes line up
        // index by index with payload.
        val outcomes = payload.map { async { uploadOne(it) } }.awaitAll()
        val successes = outcomes.mapNotNull { (it as? Outcome.Success)?.value }
        // Equal sizes mean no preparation failed, so the successes keep the same order and length
        // as the input.
        if (successes.size == outcomes.size) {
            Outcome.Success(successes)
        } else {
            // Only the temporary PDFs of documents that prepared successfully are removed here,
            // because a failing image document deletes its own file before returning.
            successes.deleteGeneratedFiles()
            val errors = outcomes.mapNotNull { (it as? Outcome.Failure)?.error }
            // Collecting into a set drops repeats: three corrupted files and one oversized set
            // give {FILE_CORRUPTED, FILE_TOO_BIG}.
            Outcome.Failure(Error.PreProcessing(errors.toSet()))
        }
    }

    private suspend fun uploadOne(
        toUpload: DocumentToUpload
    ): Outcome<Error.PreProcessing.Reason, PreparedDocument> {
        return when (toUpload) {
            is DocumentToUpload.Images -> {
                // Uses the provider's file when it returns one, and otherwise creates one in the
                // context's cache directory.
                val generatedPdf = tempFileProvider.get("save-documents-upload")
                    ?: TempFileProvider.create(tempFileProvider.context.cacheDir, "save-documents-upload")
                when (val result = pdfGenerator.generate(toUpload.uris, 2_000_000, generatedPdf)) {
                    is Outcome.Success ->
                        PreparedDocument.Images(
                            slug = toUpload.slug,
                            base64 = fileReader.toBase64(FileInputStream(generatedPdf)),
                            generatedPdfFile = generatedPdf
                        ).let { Outcome.Success<PreparedDocument>(it) }
                    is Outcome.Failure -> {
                        val amountOfImages = toUpload.uris.size
                        CrashReporter.record(RuntimeException("Can't create the document with $amountOfImages images. Error: ${result.error}."))
                        generatedPdf.delete()
                        // This when covers each DecodeFailure value explicitly, so a new value
                        // requires a new branch here. A timeout is reported to the caller as
                        // FILE_TOO_BIG.
                        when (result.error) {
                            PdfGenerator.DecodeFailure.TIMEOUT_REACHED -> Outcome.Failure(Error.PreProcessing.Reason.FILE_TOO_BIG)
                            PdfGenerator.DecodeFailure.CAN_NOT_EXTRACT_BITMAP -> Outcome.Failure(Error.PreProcessing.Reason.FILE_CORRUPTED)
                        }
                    }
                }
            }
            is DocumentToUpload.Pdf -> {
                // A null result means the PDF's base64 could not be read, and this is reported as
                // a corrupted file.
                when (val read = fileReader.readBase64(toUpload.uri)) {
                    null -> {
                        val uri = toUpload.uri
                        CrashReporter.record(RuntimeException("Can't retrieve the base64 encoding of uri: $uri."))
                        Outcome.Failure(Error.PreProcessing.Reason.FILE_CORRUPTED)
                    }
                    else -> Outcome.Success(
                        PreparedDocument.Pdf(
                            slug = toUpload.slug,
                            base64 = read
                        )
                    )
                }
            }
        }
    }

    /**
     * Only Images holds a generated file that needs deleting afterwards.
     */
    private sealed class PreparedDocument {
        abstract val slug: String
        abstract val base64: String

        data class Images(
            override val slug: String,
            override val base64: String,
            val generatedPdfFile: File
        ) : PreparedDocument()

        data class Pdf(
            override val slug: String,
            override val base64: String
        ) : PreparedDocument()
    }

    @Serializable
    sealed class Error {
        @Serializable
        data class PreProcessing(val reasons: Set<Reason>) : Error() {

            enum class Reason { FILE_TOO_BIG, FILE_CORRUPTED }

            override fun toString(): String {
                return "PreProcessing(reasons=$reasons)"
            }
        }

        @Serializable
        object Unknown : Error()

        @Serializable
        data class Upload(val failedDocuments: List<DocumentToUpload>) : Error() {
            override fun toString(): String {
                return "Upload(failedDocuments=$failedDocuments)"
            }
        }
    }

    // Uploads the prepared documents in parallel, notifying every successful upload
    private suspend fun uploadPrepared(
        documentsSlug: String,
        documentsToUpload: List<DocumentToUpload>,
        preparedDocuments: List<PreparedDocument>,
        onDocumentUploaded: suspend () -> Unit
    ): Outcome<Error, Unit> = coroutineScope {
        val outcomes = preparedDocuments.map { document ->
            async {
                // The callback runs once per successful upload, from concurrent coroutines, so it
                // may be invoked in parallel.
                val outcome = documentsGateway.api.uploadDocument(documentsSlug, document.slug, document.base64)
                if (outcome is Outcome.Success) {
                    onDocumentUploaded()
                }
                outcome
            }
        }.awaitAll()
        // Temporary PDFs are removed after every upload has finished, whether or not it succeeded.
        preparedDocuments.deleteGeneratedFiles()
        // The positional match is valid because uploadPrepared is only reached when every document
        // prepared, keeping both lists the same order and length. For example, outcomes [Success,
        // Failure, Success] select the second document.
        val failedDocuments = documentsToUpload.filterFailed(outcomes)

        if (failedDocuments.isEmpty()) Outcome.Success(Unit)
        else Outcome.Failure(Error.Upload(failedDocuments))
    }

    companion object {
        /**
         * The result of delete is ignored, so a file that cannot be removed is skipped without any
         * error.
         */
        private fun List<PreparedDocument>.deleteGeneratedFiles() {
            this.filterIsInstance<PreparedDocument.Images>().forEach {
                it.generatedPdfFile.delete()
            }
        }

        // Keeps the items whose outcome at the same position is a failure
        private fun <T> List<T>.filterFailed(outcomes: List<Outcome<*, *>>): List<T> {
            // A size mismatch throws IllegalStateException instead of silently pairing the wrong
            // items.
            check(outcomes.size == this.size) { "The size of the source list does not match the size of the receiver." }
            return indices.asSequence()
                .filter { outcomes[it] is Outcome.Failure<*> }
                .map { this[it] }
                .toList()
        }
    }
}

package o

import arrow.core.Either
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents.ViewState
import javax.inject.Inject

/**
 * Handles a picked document: copies it to a local file, uploads it and updates the [ViewState]
 * with the new document list or with an error snackbar.
 */
class BottomBarViewStateStandard @Inject constructor(
    private val activity: HomeSaveActivity,
    private val saveActivity: SaveActivity,
    private val activityModule: HomeSaveActivityModule,
    private val itemSerializer: UploadErrorMapper,
    private val viewModelState: SaveViewModelInternalState,
    private val installmentSlug: UploadErrorTracker,
    private val routerImpl: FileCopyErrorTracker,
    private val configurationCompanion: InstallmentConfigurationViewStateCompanion,
) : DocumentUploadHandler {

    override suspend fun onDocumentPicked(
        viewState: ViewState,
        module: InternalClassesNotificationModule,
        layout: HomeSaveConfigurationGuaranteeCompanion.Item,
        reference: String,
    ): ViewState {
        val copyResult = activity.copyToFile(module)
        // Only a failed copy is tracked here; the same error is then shown as a snackbar below.
        if (copyResult is Either.Left) routerImpl.track(copyResult.value)
        return when (copyResult) {
            is Either.Right -> {
                // The local copy is passed on, and onUploadReady deletes it after the upload.
                onUploadReady(viewState, copyResult.value, layout, reference)
            }
            is Either.Left -> {
                val snackbar = saveActivity.toSnackbarState(copyResult.value)
                viewState.copy(snackbarState = snackbar)
            }
        }
    }

    /** Uploads the local copy and maps the upload outcome to the new state. */
    internal suspend fun onUploadReady(
        state: ViewState,
        routerImpl: PickedFile,
        layout: HomeSaveConfigurationGuaranteeCompanion.Item,
        reference: String,
    ): ViewState {
        // In this method routerImpl is the PickedFile parameter, shadowing the
        // FileCopyErrorTracker field.
        val module = routerImpl.source
        val result =
            try {
                activityModule.upload(
                    module,
                    layout,
                    reference,
                )
            } catch (e: Throwable) {
                // The local copy is also removed when the upload call throws.
                routerImpl.file?.delete()
                throw e
            }
        // The state is built before the local copy is deleted, so the file is removed after both
        // success and failure.
        val newState =
            when (result) {
                is UploadResult.Failure -> {
                    // Upload failures keep the current documents and only set the snackbar.
                    installmentSlug.track(result)
                    state.copy(snackbarState = itemSerializer.toSnackbarState(result.error))
                }
                is UploadResult.Success -> {
                    // Tracked before the document is added, so it counts even when addDocument
                    // returns Left.
                    configurationCompanion.trackUpload(layout)
                    // Add the uploaded document; on failure the current list is kept.
                    val document =
                        CymeLioStepData.DocumentsUpload.Document(
                            result.id,
                            result.source,
                        )
                    val uuids = state.documents
                    val newDocuments = viewModelState.addDocument(uuids, document, layout)
                    val value =
                        when (newDocuments) {
                            is Either.Right -> newDocuments.value
                            is Either.Left -> {
                                // No snackbar here; the error is only logged.
                                ErrorLogger.log(newDocuments.value)
                                uuids
                            }
                        }
                    state.copy(
                        documents = value,
                    )
                }
            }
        // Remove the local copy once it has been processed.
        routerImpl.file?.delete()
        return newState
    }
}

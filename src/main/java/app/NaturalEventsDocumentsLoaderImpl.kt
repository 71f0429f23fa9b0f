/*
 * Builds the next upload view state for a claim: guarantees are fetched first, and on success the
 * state's documents are filtered; on failure only a snackbar mapped from the error is set.
 */
package app

import it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents.ViewState

class NaturalEventsDocumentsLoaderImpl @InjectConstructor constructor(
    private val guaranteesService: GuaranteesService,
    private val snackbarMapper: SnackbarMapper,
    private val documentsRepository: DocumentsRepository,
    private val eventTracker: EventTracker
) : NaturalEventsDocumentsLoader {

    override suspend fun load(state: ViewState, claimId: String): ViewState =
        when (val guarantees = guaranteesService.loader.fetch(claimId)) {
            is Outcome.Success -> {
                val filtered = documentsRepository.filter(state.documents, claimId)
                // A filtering failure is reported but does not fail the load.
                if (filtered is Outcome.Failure) {
                    ErrorReporter.report(filtered.error)
                }
                if (filtered is Outcome.Success) {
                    // Tracking data is sent only when filtering succeeds.
                    eventTracker.track(filtered.value.trackingData)
                }
                // Keeps the unfiltered documents when filtering fails
                val documents = when (filtered) {
                    is Outcome.Success -> filtered.value.documents
                    is Outcome.Failure -> state.documents
                }
                // Only documents change; any snackbar already in the state stays.
                state.copy(documents = documents)
            }
            is Outcome.Failure -> state.copy(snackbar = snackbarMapper.map(guarantees.error))
        }
}

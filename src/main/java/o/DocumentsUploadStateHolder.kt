package o

import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.CymeLioRoadAccidentDocumentsUploadViewModel
import it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.ViewState

/**
 * Each state is stored as encoded bytes under its own fixed key, so restore reads back what save
 * wrote.
 */
class DocumentsUploadStateHolder @ConstructorInject constructor(
    private val store : StateStore,
    private val documentsUpload: CymeLioStepData.DocumentsUpload
) : StateHolder<ViewState, CymeLioRoadAccidentDocumentsUploadViewModel.ViewModelState> {

    override fun saveViewState(viewState: ViewState) {
        store.put(
            key = "view_state",
            value = format.encodeToByteArray(ViewState.serializer(), viewState)
        )
    }

    override fun saveViewModelState(viewModelState: CymeLioRoadAccidentDocumentsUploadViewModel.ViewModelState) {
        store.put(
            key = "view_model_state",
            value = format.encodeToByteArray(
                CymeLioRoadAccidentDocumentsUploadViewModel.ViewModelState.serializer(), viewModelState
            )
        )
    }

    override fun restoreViewModelState(): CymeLioRoadAccidentDocumentsUploadViewModel.ViewModelState {
        // The key must match saveViewModelState. With nothing stored, all three fields start as
        // null.
        val viewModelState =
            store.get("view_model_state")?.let {
                format.decodeFromByteArray(
                    CymeLioRoadAccidentDocumentsUploadViewModel.ViewModelState.serializer(),
                    it as ByteArray
                )
            }
        // This default applies only when the key is absent. Bytes that fail to decode throw
        // instead.
        return viewModelState ?: CymeLioRoadAccidentDocumentsUploadViewModel.ViewModelState(null, null, null)
    }

    override fun restoreViewState(): ViewState {
        // Reads the key saveViewState writes. A stored value that is not a ByteArray fails the
        // cast with ClassCastException.
        val viewState =  store.get("view_state")?.let {
            format.decodeFromByteArray(ViewState.serializer(), it as ByteArray)
        }
        // Nothing saved yet: build the initial state from the step data
        return viewState ?: ViewState(
            documentsUpload.contactCounterpart,
            documentsUpload.cai != null,
            cai = documentsUpload.cai ?: emptyList(),
            claimComplaint = documentsUpload.claimComplaint ?: emptyList(),
            generic = documentsUpload.generic ?: emptyList(),
            undoVisibility = VisibilityState.GONE,
        )
    }

    companion object
}

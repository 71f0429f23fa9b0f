/*
 * Persists and restores two pieces of screen state, a ViewState and the view model's
 * ViewModelState, through a SavedStateHandle. Each is CBOR-encoded to a ByteArray under its own
 * key, so the handle only ever holds bytes. The restore methods decode whatever bytes are present,
 * or else fall back to defaults. For ViewModelState the default has all fields null; for ViewState
 * it is built from the injected DocumentsUpload step data.
 */
package o

import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.CymeLioRoadAccidentDocumentsUploadViewModel
import it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.ProgressOverlayState
import it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.ViewState
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.serialization.cbor.Cbor

class DocumentsUploadStateHolder @Inject constructor(
    private val store : SavedStateHandle,
    private val documentsUpload: CymeLioStepData.DocumentsUpload
) {

    /**
     * Each save overwrites whatever was stored under "view_state", so the handle keeps only the
     * latest state.
     */
    fun saveViewState(viewState: ViewState) {
        store.set(
            "view_state",
            Cbor.encodeToByteArray(ViewState.serializer(), viewState)
        )
    }

    /**
     * Same scheme as saveViewState, under the separate key "view_model_state", so the two states
     * never overwrite each other.
     */
    fun saveViewModelState(viewModelState: CymeLioRoadAccidentDocumentsUploadViewModel.ViewModelState) {
        store.set(
            "view_model_state",
            Cbor.encodeToByteArray(
                CymeLioRoadAccidentDocumentsUploadViewModel.ViewModelState.serializer(), viewModelState
            )
        )
    }

    /**
     * A missing key yields null from get, and the elvis below supplies the default; bytes that do
     * not match the serializer make decoding throw instead.
     */
    fun restoreViewModelState(): CymeLioRoadAccidentDocumentsUploadViewModel.ViewModelState {
        val viewModelState =
            store.get<ByteArray>("view_model_state")?.let {
                Cbor.decodeFromByteArray(
                    CymeLioRoadAccidentDocumentsUploadViewModel.ViewModelState.serializer(),
                    it
                )
            }
        return viewModelState ?: CymeLioRoadAccidentDocumentsUploadViewModel.ViewModelState(null, null, null)
    }

    /**
     * In the default, the second argument is true only when cai is non-null, and any null document
     * list becomes an empty list.
     */
    fun restoreViewState(): ViewState {
        val viewState =  store.get<ByteArray>("view_state")?.let {
            Cbor.decodeFromByteArray(ViewState.serializer(), it)
        }
        // Nothing saved yet: build the initial state from the step data
        return viewState ?: ViewState(
            documentsUpload.contactCounterpart,
            documentsUpload.cai != null,
            cai = documentsUpload.cai ?: emptyList(),
            claimComplaint = documentsUpload.claimComplaint ?: emptyList(),
            generic = documentsUpload.generic ?: emptyList(),
            progressOverlayVisibility = ProgressOverlayState.GONE,
        )
    }

    companion object
}

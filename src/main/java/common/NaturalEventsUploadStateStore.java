/*
 * Declares get and set access to two pieces of state for the natural-events document upload step:
 * the view state and the view model's state.
 */
package common;

import it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents.NaturalEventsClaimDocumentsUploadViewModel;

public interface NaturalEventsUploadStateStore {
    it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents.ViewState getViewState();

    void setViewModelState(NaturalEventsClaimDocumentsUploadViewModel.ViewModelState viewModelState);

    NaturalEventsClaimDocumentsUploadViewModel.ViewModelState getViewModelState();

    void setViewState(it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents.ViewState viewState);
}

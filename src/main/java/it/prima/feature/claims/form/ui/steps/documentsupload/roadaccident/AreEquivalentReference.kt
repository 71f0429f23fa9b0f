/*
 * Exposes the view model's areEquivalent as a function value over two ViewStates.
 */
package it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident

internal val CymeLioRoadAccidentDocumentsUploadViewModel.areEquivalentReference: (ViewState, ViewState) -> Boolean
    get() = this::areEquivalent

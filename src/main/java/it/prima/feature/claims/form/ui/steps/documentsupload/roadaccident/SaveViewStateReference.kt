package it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident

import o.ViewStateStore

// Suspend-adapted reference to the store's saveViewState(ViewState)
internal val ViewStateStore.saveViewStateReference: suspend (ViewState) -> Unit
    get() = this::saveViewState

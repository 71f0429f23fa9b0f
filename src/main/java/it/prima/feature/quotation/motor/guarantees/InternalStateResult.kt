package it.prima.feature.quotation.motor.guarantees

// Maps the selection state to a result carrying the id of the newly created save.
internal val toResult: suspend (GuaranteesSelectionViewModel.InternalState) -> Result = { state ->
    Result(state.newSaveId)
}

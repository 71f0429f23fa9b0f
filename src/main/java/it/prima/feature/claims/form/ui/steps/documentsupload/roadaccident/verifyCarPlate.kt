/*
 * Verifies a car plate through the repository while the UI shows loading, stores the plate in the
 * view state on success and turns failures into field errors.
 */
package it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident

import o.CarPlateFieldError
import o.RepoHelper.CarPlateError
import o.Result

internal suspend fun CymeLioRoadAccidentDocumentsUploadViewModel.verifyCarPlate(carPlate: String) {
    try {
        // Loading is set before the call, and the finally block resets it even if verify throws.
        changeUiToLoading()
        val repository = repoHelper.repository
        when (val result = repository.verify(carPlate)) {
            is Result.Success -> {
                // The callback gets the view state from before the plate is added.
                onCarPlateVerified(carPlate, viewState)
                viewState = withCarPlate(viewState, carPlate)
            }
            is Result.Failure -> {
                when (result.error) {
                    CarPlateError.NETWORK -> showCarPlateError(CarPlateFieldError.NoNetwork)
                    CarPlateError.UNKNOWN -> showCarPlateError(CarPlateFieldError.UnknownError)
                }
            }
        }
    } finally {
        // The UI goes back to its initial state whatever the outcome
        changeUiToInit()
    }
}

/*
 * Fetches the save for a summary's id, creating one if none is stored, then applies it with the
 * given origin or applies NoSave, and finishes; loading is always cleared at the end.
 */
package o

import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.save.model.SaveSummary

private suspend fun SaveGuarantee.relationshipValidationBody(result: SaveSummary, mode: QuotationRouter.Origin) {
    try {
        val id = result.id
        var save = this.saveFetcher.fetchSave(id)
        // No stored save yet: try to create one.
        if (save == null) {
            loadingState.setLoading(true)
            val saveCreation = this.saveCreator.createSave(id)
            if (saveCreation is Result.Failure) {
                // A failed creation is reported, not rethrown; getOrNull then gives null, which
                // leads to NoSave.
                this.onSaveError(saveCreation.exception)
            }
            save = saveCreation.getOrNull()
        }
        if (save != null) {
            this.applySave(save, mode)
        } else {
            this.applyCoverage(SaveGuaranteePricesAdjustmentCoverage.NoSave)
        }
        this.finishSave()
    } finally {
        loadingState.setLoading(false)
    }
}

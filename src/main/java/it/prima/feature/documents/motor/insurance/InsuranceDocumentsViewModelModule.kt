package it.prima.feature.documents.motor.insurance

import common.SavedState

internal object InsuranceDocumentsViewModelModule {

    /**
     * Throws when the saved state has no "insurance_id" entry; this screen cannot be built without
     * it.
     */
    fun insuranceId(savedState: SavedState): String = savedState.get<String>("insurance_id")!!
}

/*
 * Supplies the documents-upload step data by delegating to
 * CymeLioDocumentsUploadFragment.provideDocumentsUpload with the given step state holder.
 */
package it.prima.feature.claims.form.ui.steps.documentsupload

import common.StepStateHolder
import it.prima.feature.claims.form.model.CymeLioStepData

object CymeLioDocumentsUploadViewModelModule {

    fun provideDocumentsUpload(savedStateHandle: StepStateHolder): CymeLioStepData.DocumentsUpload =
        CymeLioDocumentsUploadFragment.provideDocumentsUpload(savedStateHandle)
}

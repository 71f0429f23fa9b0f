package it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident

import it.prima.feature.claims.form.model.CymeLioStepData
import o.SavedArguments

object CymeLioRoadAccidentDocumentsUploadViewModelModule {

    /**
     * Step data is read from the saved arguments through the fragment's companion.
     */
    fun provideStepData(arguments: SavedArguments): CymeLioStepData.DocumentsUpload =
        CymeLioRoadAccidentDocumentsUploadFragment.Companion.stepDataFrom(arguments)

}

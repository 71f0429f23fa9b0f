/*
 * Provides the documents-upload step data to the ViewModel scope by reading it from the
 * saved-state arguments with the fragment companion's getDocumentsUpload.
 */
package it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import it.prima.feature.claims.form.model.CymeLioStepData

@Module
@InstallIn(ViewModelComponent::class)
object CymeLioRoadAccidentDocumentsUploadViewModelModule {

    /**
     * Unscoped, so each injection reads the arguments again.
     */
    @Provides
    fun provideStepData(arguments: SavedStateHandle): CymeLioStepData.DocumentsUpload =
        with(CymeLioRoadAccidentDocumentsUploadFragment) { arguments.getDocumentsUpload() }

}

package it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident

import androidx.fragment.app.Fragment
import common.DocumentPicker
import common.DocumentPickerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import javax.inject.Named

@Module
@InstallIn(FragmentComponent::class)
object CymeLioRoadAccidentDocumentsUploadFragmentModule {

    /**
     * Builds the dependency by passing the source straight to the factory: a picker whose launchers
     * are the fragment's (the activity's own picker is bound in its ActivityComponent).
     */
    @Provides
    @Named(FRAGMENT_PICKER)
    fun provideDependency(source: Fragment, factory: DocumentPickerFactory): DocumentPicker =
        factory.create(source)

    const val FRAGMENT_PICKER = "fragment_document_picker"
}

/*
 * Supplies the ViewModel component with the basic-info step data, read from the ViewModel's
 * SavedStateHandle through the fragment companion's reader.
 */
package it.prima.feature.claims.form.ui.steps.basicinfo

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.steps.basicinfo.CymeLioBasicInfoFragment.Companion.readBasicInfo

@Module
@InstallIn(ViewModelComponent::class)
object CymeLioBasicInfoViewModelModule {
    /**
     * The with block puts the companion in scope so readBasicInfo can be called on the handle; the
     * value is read once per ViewModel.
     */
    @Provides
    @ViewModelScoped
    fun provideBasicInfo(arguments: SavedStateHandle): CymeLioStepData.BasicInfo =
        with(CymeLioBasicInfoFragment) { arguments.readBasicInfo() }
}

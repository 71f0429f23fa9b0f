/*
 * Supplies the insurance id to view models from the saved state under "insurance_id"; the !!
 * throws a NullPointerException when that key is absent.
 */
package it.prima.feature.documents.motor.insurance

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named

@Module
@InstallIn(ViewModelComponent::class)
internal object InsuranceDocumentsViewModelModule {

    @Provides
    @Named("insurance_id")
    fun insuranceId(savedState: SavedStateHandle): String = savedState.get<String>("insurance_id")!!
}

package it.prima.feature.substitution

import androidx.lifecycle.SavedStateHandle
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.save.model.Save
import kotlinx.serialization.json.Json
import o.EffectiveDateChanger
import shared.ChangeEffectiveDateRepository

@Module
@InstallIn(ViewModelComponent::class)
interface ChangeEffectiveDateActivityModule {

    @Binds
    fun bindEffectiveDateChanger(repository: ChangeEffectiveDateRepository): EffectiveDateChanger

    companion object {
        @Provides
        fun provideArguments(handle: SavedStateHandle): ChangeEffectiveDateViewModel.InputData {
            // requireNotNull throws IllegalArgumentException when "save" is absent, and likewise for
            // "save_source" below, so both keys are required. The save travels as the JSON that
            // ChangeEffectiveDateActivity.createIntent puts.
            val save: Save = Json.decodeFromString(Save.serializer(), requireNotNull(handle.get<String>("save")))
            val source: QuotationRouter.SaveSource = requireNotNull(handle.get<QuotationRouter.SaveSource>("save_source"))
            return ChangeEffectiveDateViewModel.InputData(save, source)
        }
    }
}

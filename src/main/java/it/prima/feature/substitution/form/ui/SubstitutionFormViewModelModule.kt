/*
 * Hilt gives each ViewModel the insurance and form configuration, each decoded from a JSON string
 * under a fixed SavedStateHandle key. The providers are unscoped, so each injection decodes again.
 */
package it.prima.feature.substitution.form.ui

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import it.prima.feature.substitution.form.model.SubstitutionInsurance
import it.prima.feature.substitution.model.SubstitutionFormConfiguration
import kotlinx.serialization.json.Json

@Module
@InstallIn(ViewModelComponent::class)
object SubstitutionFormViewModelModule {

    /**
     * A null "insurance" entry throws IllegalArgumentException. A value that isn't a String (the JSON that
     * SubstitutionFormActivity.createIntent puts) throws ClassCastException before decoding starts.
     */
    @Provides
    fun insuranceFrom(apiResponse: SavedStateHandle): SubstitutionInsurance =
        apiResponse.get<Any>("insurance")?.let {
            // The default Json instance rejects keys that SubstitutionInsurance doesn't declare,
            // throwing SerializationException to the injection site.
            Json.decodeFromString(SubstitutionInsurance.serializer(), it as String)
        } ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Same contract as insuranceFrom, for the "config" key and SubstitutionFormConfiguration.
     */
    @Provides
    fun configurationFrom(apiResponse: SavedStateHandle): SubstitutionFormConfiguration =
        apiResponse.get<Any>("config")?.let {
            Json.decodeFromString(SubstitutionFormConfiguration.serializer(), it as String)
        } ?: throw IllegalArgumentException("Required value was null.")
}

/*
 * Hilt module in the view model scope that supplies the motor save screen's inputs from
 * SavedStateHandle. The Save is decoded from CBOR bytes under "save", unlike the home module,
 * which uses ProtoBuf. The summary origin is read as stored under "summary_source" and bound by
 * name. Each provider throws IllegalArgumentException when its key is absent.
 */
package it.prima.feature.quotation.motor.detail

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.save.model.Save
import javax.inject.Named
import kotlinx.serialization.cbor.Cbor

@Module
@InstallIn(ViewModelComponent::class)
object SaveActivityModule {
    @Provides
    fun save(savedStateHandle: SavedStateHandle): Save {
        val value = savedStateHandle.get<ByteArray>("save")
            ?: throw IllegalArgumentException("Required value was null.")
        // The bytes must have been written as CBOR with Save's serializer; ProtoBuf or other bytes
        // make decoding fail.
        return Cbor.decodeFromByteArray(
            Save.Companion.serializer(),
            value
        )
    }

    @Provides
    @Named("summary_source")
    fun summarySource(savedStateHandle: SavedStateHandle): QuotationRouter.Origin {
        val value = savedStateHandle.get<QuotationRouter.Origin>("summary_source")
            ?: throw IllegalArgumentException("Required value was null.")
        return value
    }
}

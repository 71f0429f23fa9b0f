/*
 * Hilt module in the view model scope that rebuilds the home save screen's inputs from
 * SavedStateHandle. The HomeSave is decoded from ProtoBuf bytes under "save", and the origin is
 * read as stored under "save_source". Each provider throws IllegalArgumentException when its key
 * is absent.
 */
package it.prima.feature.quotation.home.summary

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.home.save.HomeSave
import javax.inject.Named
import kotlinx.serialization.protobuf.ProtoBuf

@Module
@InstallIn(ViewModelComponent::class)
object HomeSaveActivityModule {
    @Provides
    fun homeSave(savedStateHandle: SavedStateHandle): HomeSave {
        val value = savedStateHandle.get<ByteArray>("save")
            ?: throw IllegalArgumentException("Required value was null.")
        // The bytes must have been written with ProtoBuf and HomeSave's serializer, otherwise
        // decoding fails with an exception.
        return ProtoBuf.decodeFromByteArray(
            HomeSave.Companion.serializer(),
            value
        )
    }

    /**
     * The name qualifier keeps this Origin binding apart from any other Origin that is injected.
     */
    @Provides
    @Named("save_source")
    fun saveSource(savedStateHandle: SavedStateHandle): QuotationRouter.Origin {
        val value = savedStateHandle.get<QuotationRouter.Origin>("save_source")
            ?: throw IllegalArgumentException("Required value was null.")
        return value
    }
}

/*
 * Provides ViewModel-scoped bindings for price selection: the input data, decoded from the
 * saved-state handle, and a HomeDocument backed by the GraphQL client.
 */
package it.prima.feature.quotation.home.guarantees

import androidx.lifecycle.SavedStateHandle
import common.HomeDocument
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import kotlinx.serialization.protobuf.ProtoBuf
import it.prima.networking.apollo.GraphQLClient
import o.HomeSaveGraphQLMapper
import o.HomeSaveRepository

@Module
@InstallIn(ViewModelComponent::class)
internal object HomePriceSelectionActivityModule {

    /**
     * requireNotNull throws IllegalArgumentException when the "data" entry is absent; otherwise
     * the bytes are decoded anew on each provision.
     */
    @Provides
    fun fromSavedState(handle: SavedStateHandle): HomePriceSelectionInputData =
        requireNotNull(handle.get<ByteArray>("data"))
            .let { ProtoBuf.decodeFromByteArray(HomePriceSelectionInputData.serializer(), it) }

    /** The price selection saves through the app's home save repository. */
    @Provides
    fun homeDocument(client: GraphQLClient): HomeDocument = HomeSaveRepository(client, HomeSaveGraphQLMapper)
}

package it.prima.feature.deeplink

import app.DeepLinkHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import o.GuaranteesRequestActivity

/** The mailed motor save's link (its guarantees page), beside the other links' handlers. */
@Module
@InstallIn(SingletonComponent::class)
internal interface SaveLinkModule {
    @Binds
    @IntoSet
    fun bindSaveLinkHandler(handler: GuaranteesRequestActivity): DeepLinkHandler
}

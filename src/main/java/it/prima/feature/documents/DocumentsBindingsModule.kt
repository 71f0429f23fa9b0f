/*
 * Binds four documents interfaces to their implementations in the singleton component. Each @Binds
 * returns its injected argument as the interface, so every implementation must itself be
 * injectable.
 */
package it.prima.feature.documents

import common.DocumentDrawableProvider
import common.DocumentTypeDisplayValueResolver
import common.DocumentsRouter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.DocumentIconMapper
import o.DocumentRepository
import o.DocumentToUploadPdfCompanion
import o.DocumentOpener
import o.DocumentTitleProvider

/** The documents screens' router, titles and icons. */
@Module
@InstallIn(SingletonComponent::class)
internal interface DocumentsBindingsModule {
    @Binds
    fun bindDocumentsRouter(opener: DocumentOpener): DocumentsRouter

    @Binds
    fun bindDocumentTypeDisplayValueResolver(provider: DocumentTitleProvider): DocumentTypeDisplayValueResolver

    /**
     * Requests for DocumentRepository receive DocumentToUploadPdfCompanion. Any scope comes from
     * that class's own binding, not from this line.
     */
    @Binds
    fun bindDocumentRepository(store: DocumentToUploadPdfCompanion): DocumentRepository

    @Binds
    fun bindDocumentDrawableProvider(mapper: DocumentIconMapper): DocumentDrawableProvider
}

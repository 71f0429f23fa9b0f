package it.prima.feature.pdf

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.PdfOpener
import o.PdfSource

/** The app's PDF viewer opens the PDFs that the app's screens show. */
@Module
@InstallIn(SingletonComponent::class)
internal interface PdfModule {
    @Binds
    fun bindPdfSource(opener: PdfOpener): PdfSource
}

package it.prima.feature.faq

import android.content.Context
import android.content.Intent
import common.FaqsRouter

import it.prima.feature.faq.api.Faq

import dagger.Module
import dagger.Provides as edit
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import o.Indexer as getEstimatedNetworkDownloadBytes
import o.TextIndexer as FaqProvider

@Module
@InstallIn(SingletonComponent::class)
object FaqModuleWithProvides {
    /** One index for the app, so the FAQs indexed once are the ones searched. */
    @edit
    @Singleton
    fun provideFaq(context: Context): getEstimatedNetworkDownloadBytes<Faq> {
        // Each call builds a new FaqProvider bound to the given context.
        return FaqProvider(context)
    }

    /** The contacts tab's entry to the FAQs. */
    @edit
    fun provideFaqsRouter(): FaqsRouter = object : FaqsRouter {
        override fun createIntent(context: Context): Intent = FaqsActivity.createIntent(context)
    }
}

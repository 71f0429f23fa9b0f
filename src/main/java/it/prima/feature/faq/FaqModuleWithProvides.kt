package it.prima.feature.faq

import android.content.Context

import it.prima.feature.faq.api.Faq

import o.FaqProvider
import o.edit
import o.getEstimatedNetworkDownloadBytes

object FaqModuleWithProvides {
    @edit
    fun provideFaq(context: Context): getEstimatedNetworkDownloadBytes<Faq> {
        // Each call builds a new FaqProvider bound to the given context.
        return FaqProvider(context)
    }
}

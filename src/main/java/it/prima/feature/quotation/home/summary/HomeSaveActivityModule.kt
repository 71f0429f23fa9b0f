package it.prima.feature.quotation.home.summary

import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.home.save.HomeSave
import o.ApiUsageEventa
import o.hasEphemeris

object HomeSaveActivityModule {
    /**
     * Throws IllegalArgumentException when no bytes are stored under "save"; otherwise decodes
     * them with the HomeSave serializer.
     */
    fun homeSave(ApiResponse: ApiUsageEventa): HomeSave {
        val value = ApiResponse.onActivityResized<ByteArray>("save")
            ?: throw IllegalArgumentException("Required value was null.")
        return hasEphemeris.onActivityResized.onActivityResized(
            HomeSave.Companion.serializer(),
            value
        ) as HomeSave
    }

    /**
     * Read as-is rather than decoded from bytes; absence throws the same exception.
     */
    fun saveSource(ApiResponse: ApiUsageEventa): QuotationRouter.Source {
        val value = ApiResponse.onActivityResized<QuotationRouter.Source>("save_source")
            ?: throw IllegalArgumentException("Required value was null.")
        return value
    }
}

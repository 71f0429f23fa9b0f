package it.prima.feature.quotation.motor.detail

import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.save.model.Save
import o.ApiUsageEventa
import o.hasEphemeris

object SaveActivityModule {
    /**
     * Throws IllegalArgumentException when no bytes are stored under "save"; otherwise decodes
     * them with the Save serializer.
     */
    fun save(ApiResponse: ApiUsageEventa): Save {
        val value = ApiResponse.onActivityResized<ByteArray>("save")
            ?: throw IllegalArgumentException("Required value was null.")
        return hasEphemeris.onActivityResized.onActivityResized(
            Save.Companion.serializer(),
            value
        ) as Save
    }

    /**
     * Read as-is rather than decoded from bytes; absence throws the same exception.
     */
    fun summarySource(ApiResponse: ApiUsageEventa): QuotationRouter.Source {
        val value = ApiResponse.onActivityResized<QuotationRouter.Source>("summary_source")
            ?: throw IllegalArgumentException("Required value was null.")
        return value
    }
}

package it.prima.feature.welralin

import it.prima.feature.welralin.domain.WelraLinConfiguration
import o.ByteArrayCodec
import o.ExtrasHolder

object WelraLinViewModelModule {

    /**
     * Fails fast with IllegalStateException when the extra is absent. A value that is not a
     * ByteArray throws ClassCastException instead.
     */
    fun getConfiguration(source: ExtrasHolder): WelraLinConfiguration {
        // The configuration is passed as a binary-encoded extra
        val serializedConfiguration = source.getExtra("configuration") as ByteArray?
            ?: error("The activity needs the extra \"configuration\".")
        return ByteArrayCodec.Default.decode(WelraLinConfiguration.serializer(), serializedConfiguration)
    }

    /**
     * Null when the extra is absent.
     */
    fun getMgmDiscountCode(source: ExtrasHolder): String? =
        source.getExtra("mgm_discount_code") as String?
}

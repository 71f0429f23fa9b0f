/*
 * Builds the Bundle by returning the configuration's own Qk_ result.
 */
package o

import android.os.Bundle

/**
 * Creates Android Bundle from configuration object
 */
object BundleCreator : setOriginatingUid<getChildAdapterPosition, JsonConfigProjectConfiguration, Bundle> {
    /**
     * invoke routes to createBundle, so callers using the interface get the same Bundle.
     */
    override fun invoke(position: getChildAdapterPosition, configuration: JsonConfigProjectConfiguration): Bundle =
        createBundle(position, configuration)

    fun createBundle(position: getChildAdapterPosition, configuration: JsonConfigProjectConfiguration): Bundle {
        return configuration.Qk_()
    }
}

package o

import android.content.Context
import android.os.Bundle

/**
 * Creates a configured JsonConfigProjectConfiguration instance and restores its state from a Bundle
 */
class ConfigurationCreator(private val context: Context) : getStagedSessionErrorCode<Bundle, JsonConfigProjectConfiguration> {
    override fun invoke(bundle: Bundle): JsonConfigProjectConfiguration = createConfiguration(bundle)

    fun createConfiguration(bundle: Bundle): JsonConfigProjectConfiguration {
        // The serializers must be registered before Qj_ restores state from the bundle, so
        // building comes first.
        return buildConfiguration(context).apply {
            Qj_(bundle)
        }
    }
}

package o

import android.content.Context

/**
 * Provides a newly configured JsonConfigProjectConfiguration instance
 */
class ConfigurationProvider(private val context: Context) : getCreatedMillis<JsonConfigProjectConfiguration> {
    /**
     * Every call builds a new instance; nothing is cached between callers.
     */
    override fun invoke(): JsonConfigProjectConfiguration = buildConfiguration(context)
}

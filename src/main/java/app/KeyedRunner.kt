/*
 * The companion's invoke lets callers write KeyedRunner(prefix, postfix). A boolean from
 * clearMappingFileId chooses between a DefaultKeyedRunner built with computed options and the
 * FallbackKeyedRunner object.
 */
package app

import o.clearMappingFileId
import o.setMethodNameBytes

sealed class KeyedRunner {
    abstract suspend fun <T> execute(key: String, block: suspend () -> T): T

    companion object {
        operator fun invoke(prefix: String, postfix: String): KeyedRunner {
            val options = setMethodNameBytes.onActivityResized(2.0)
            val supported = clearMappingFileId.ICustomTabsCallback()
            return if (supported) DefaultKeyedRunner(
                prefix,
                postfix,
                options
            )
            else FallbackKeyedRunner
        }
    }
}

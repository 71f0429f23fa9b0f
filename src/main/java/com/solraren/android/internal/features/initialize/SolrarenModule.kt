package com.solraren.android.internal.features.initialize

import com.solraren.android.sdk.SdkConfiguration

/**
 * The SDK's module once its project's configuration has been loaded. The SDK's configuration loading isn't in the
 * build, so nothing sets the instance and every feature flag of the configuration reads as off.
 */
class SolrarenModule(val configuration: SdkConfiguration) {
    companion object {
        @Volatile
        private var instance: SolrarenModule? = null

        /** Null until a configuration has been loaded. */
        @JvmStatic
        fun getInstance(): SolrarenModule? = instance
    }
}

package com.solraren.android.sdk

import com.solraren.android.internal.features.initialize.SolrarenModule

/** Reads the SDK's feature flags from the project's configuration. */
object FeatureFlagChecker {
    /** Whether the flag [name] is enabled in [module]'s configuration; without a module or the flag, it is off. */
    @JvmStatic
    fun isEnabled(module: SolrarenModule?, name: String): Boolean =
        module?.configuration?.rootConfig?.projectConfig?.config?.featureFlags?.any { it.name == name && it.enabled } == true
}

package it.prima.feature.deprecation

import o.DeprecationConfig
import o.DeprecationKey
import o.DeprecationModel
import o.DeprecationOverride
import o.DeprecationRule
import o.DeprecationSource

interface DeprecationModule {

    fun createRule(config: DeprecationConfig): DeprecationRule

    object Providers {

        fun provideModel(source: DeprecationSource): DeprecationModel {
            // Unchecked cast: throws ClassCastException if the source is not a DeprecationModel.
            return source as DeprecationModel
        }

        fun provideOverride(key: DeprecationKey): DeprecationOverride {
            // Unchecked cast: throws ClassCastException if the key is not a DeprecationOverride.
            return key as DeprecationOverride
        }
    }
}

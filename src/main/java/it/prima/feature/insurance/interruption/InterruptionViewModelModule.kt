package it.prima.feature.insurance.interruption

import common.InterruptionData
import o.ApiUsageEventa

/**
 * Dependencies of the interruption view model.
 */
internal object InterruptionViewModelModule {

    /**
     * Returns the interruption data, failing when it is missing.
     */
    fun provideInterruptionData(apiResponse: ApiUsageEventa): InterruptionData {
        // Throws IllegalArgumentException if the key is absent, and ClassCastException if its
        // value has another type.
        return requireNotNull(apiResponse.onActivityResized("interruption_data")) as InterruptionData
    }
}

/*
 * Holds a mutable process-wide save refresh interval, default 100.
 */
package it.prima.feature.quotation.domain.motor

import dagger.Module

@Module
internal object CreateSaveModule {

    @JvmField
    var saveRefreshInterval = 100L

    fun currentSaveRefreshInterval(): Long = saveRefreshInterval
}

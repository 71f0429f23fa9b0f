/*
 * Hilt binding in the app-wide component: wherever MemoryLeaks is injected, the ReleaseMemoryLeaks
 * implementation is supplied.
 */
package it.prima.feature.settings

import common.MemoryLeaks
import common.ReleaseMemoryLeaks
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MemoryLeaksModule {
    @Binds
    fun bindMemoryLeaks(implementation: ReleaseMemoryLeaks): MemoryLeaks
}

/*
 * Provides a Mutex that starts unlocked; being unscoped, each injection point receives a new,
 * separate lock.
 */
package it.prima.feature.deprecation

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.sync.Mutex

@Module
@InstallIn(SingletonComponent::class)
object DeprecationMutexModule {

    @Provides
    fun provideLock(): Mutex {
        return Mutex(false)
    }
}

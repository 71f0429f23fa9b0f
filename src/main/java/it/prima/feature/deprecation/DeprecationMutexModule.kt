package it.prima.feature.deprecation

import kotlinx.coroutines.sync.Mutex

object DeprecationMutexModule {

    /**
     * Each call returns a new, unlocked mutex.
     */
    fun provideLock(): Mutex {
        return Mutex(false)
    }
}

/*
 * Contract for fetching version info as a Result, with reset and a readiness flow.
 */
package o

import common.Result

import kotlinx.coroutines.flow.Flow

interface VersionSource {
    suspend fun fetchVersion(): Result<Throwable, VersionInfo>
    fun reset()
    fun isReady(): Flow<Boolean>
}

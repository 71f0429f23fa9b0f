/*
 * Contract for a suspending wait that reports success or a Throwable.
 */
package o

import common.Result

interface ResultSource {
    suspend fun awaitResult(): Result<Throwable, Unit>
}

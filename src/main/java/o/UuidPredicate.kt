/*
 * A suspending yes-or-no check on a UUID.
 */
package o

import java.util.UUID

interface UuidPredicate {
    suspend fun test(id: UUID): Boolean
}

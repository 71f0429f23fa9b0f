/*
 * Suspending client-token lookup returning an Outcome of Throwable or token string.
 */
package app

import common.Outcome

interface ClientTokenSource {
    suspend fun getClientToken(): Outcome<Throwable, String>
}

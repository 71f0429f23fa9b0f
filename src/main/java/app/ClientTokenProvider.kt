/*
 * Declares a suspending client-token fetch returning either a Throwable or the token.
 */
package app

interface ClientTokenProvider {
    suspend fun getClientToken(): Outcome<Throwable, String>
}

/*
 * Declares a suspending source that yields a set of distinct code strings.
 */
package app

interface CodesRepository {
    suspend fun fetchCodes(): Set<String>
}

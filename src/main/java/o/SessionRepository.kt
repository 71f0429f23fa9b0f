/*
 * Declares suspending operations that store a session token, a fiscal code and a list of
 * connection settings, and that load settings for a token. Any of them may throw.
 */
package o

abstract class SessionRepository {

    @Throws(Exception::class)
    abstract suspend fun clearSession()

    @Throws(Exception::class)
    abstract suspend fun saveSettings(tuples: List<ConnectionSettings>)

    @Throws(Exception::class)
    abstract suspend fun saveSession(tokenJwt: String, fiscalCode: String)

    @Throws(Exception::class)
    abstract suspend fun loadSettings(tokenJwt: String): List<ConnectionSettings>

    @Throws(Exception::class)
    abstract suspend fun saveToken(tokenJwt: String)

    @Throws(Exception::class)
    abstract suspend fun selectUser(fiscalCode: String)

    /**
     * Calls selectUser before saveSettings. If selectUser throws, the tuples are never saved.
     */
    open suspend fun updateSettings(first: String, tuples: List<ConnectionSettings>) {
        selectUser(first)
        saveSettings(tuples)
    }
}

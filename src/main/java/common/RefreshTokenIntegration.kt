package common

/**
 * Renews the session's token before a page that needs the session is opened. Nothing implements it
 * yet: the backend's token refresh is not part of this build.
 */
interface RefreshTokenIntegration {
    suspend fun refresh()
}

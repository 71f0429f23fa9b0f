package o

import common.Result

/** Asks the backend for the app's status: up to date, updatable, outdated or deprecated. */
interface AppStatusSource {
    suspend fun fetchAppStatus(): Result<Throwable, AppStatus>
}

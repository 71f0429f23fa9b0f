/*
 * Obtains the Firebase Messaging token with retries. fetchTokenWithRetries returns null at once
 * when plusAssignAllEvents reports a nonzero status for the context; otherwise it calls fetchToken
 * up to three times with growing delays, logs a final failure through AppLogger and returns the
 * token or null.
 */
package app

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await
import o.createLocalApprovalIntent
import o.plusAssignAllEvents
import java.util.concurrent.CancellationException

public open class ManagedProfileMaximumTimeOff @createLocalApprovalIntent constructor(private val context: Context) {
    internal suspend fun fetchTokenWithRetries(): String? {
        if (plusAssignAllEvents.ICustomTabsCallback.onActivityLayout(this.context) != 0) {
            AppLogger.error(RuntimeException("Play services not available"))
            return null
        } else {
            val result: Result<String> = try {
                var currentBackoffDelay = 500L
                var currentAttempt = 0
                var token: String? = null

                // Failures of the first two attempts are swallowed and followed by a growing delay;
                // a failure of the final attempt ends up in the result.
                while (token == null && currentAttempt < 2) {
                    try {
                        token = fetchToken()
                    } catch (e: Exception) {
                        delay(currentBackoffDelay)
                        // Doubles the wait, so the two pauses before retries last 500 ms and then
                        // 1000 ms.
                        currentBackoffDelay = (currentBackoffDelay * 2.0).toLong().coerceAtMost(Long.MAX_VALUE)
                        currentAttempt++
                    }
                }
                // After two failed attempts, the exception from this third call escapes to the
                // outer catches.
                Result.success(token ?: fetchToken())
            } catch (e: CancellationException) {
                // Rethrown so cancellation propagates instead of turning into a failed Result.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            result.exceptionOrNull()?.let { AppLogger.error(RuntimeException(it)) }
            if (result.isSuccess) {
                AppLogger.debug("Firebase instance id token received")
            }
            return result.getOrNull()
        }
    }

    internal suspend fun fetchToken(): String {
        val token = FirebaseMessaging.getInstance().token.await()
        // A null token makes checkNotNull throw IllegalStateException, which the caller counts as
        // a failed attempt.
        return checkNotNull(token)
    }
}

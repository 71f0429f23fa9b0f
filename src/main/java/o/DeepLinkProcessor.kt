package o

import android.content.Intent
import android.net.Uri
import app.DeepLinkHandler
import javax.inject.Inject

/** Hands a deep link to the app's deep-link handlers, in turn, until one opens it. */
class DeepLinkProcessor @Inject constructor(
    private val handlers: Set<@JvmSuppressWildcards DeepLinkHandler>,
) {
    sealed interface Result {
        /** The link was dealt with (or nothing opens it): the deep-link screen just closes. */
        data object Finish : Result

        /** The deep-link screen opens [intent], then closes. */
        data class Launch(val intent: Intent) : Result
    }

    suspend fun process(uri: Uri): Result {
        for (handler in handlers) {
            if (handler.handleDeepLink(uri)) break
        }
        return Result.Finish
    }
}

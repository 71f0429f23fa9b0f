/*
 * Handles a deep link that confirms an email change. It pulls a token out of a URI nested in the
 * link and asks EmailChangeApi to confirm it, retrying with a short backoff. On success it ensures
 * a session and restarts the app's task with a fade; on failure it records an exception and
 * reports the link as not handled.
 */
package o

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.DeepLinkHandler
import javax.inject.Inject
import kotlin.text.RegexOption.IGNORE_CASE
import kotlinx.coroutines.delay
import o.EmailChangeApi.Result

class ChangeEmailLinkHandler @Inject constructor(
    private val context: Context,
    private val intentFactory: IntentFactory,
    private val sessionProvider: SessionProvider,
    private val api: EmailChangeApi,
) : DeepLinkHandler {

    override suspend fun handleDeepLink(uri: Uri): Boolean {
        // Only the second path segment is used. It is parsed as a URI whose path must match
        // confirmPattern, and the token is that inner URI's last path segment. Any missing or
        // non-matching piece makes the handler return false.
        val token = uri.pathSegments.getOrNull(1)
            ?.let { Uri.parse(it) }
            ?.takeIf { uri ->
                uri.path?.matches(confirmPattern) == true
            }
            ?.run { lastPathSegment }
            ?: return false

        AppLogger.d("Change email token received")

        val maxRetry = 2
        var currentDelay = initialDelay

        var result = api.confirmEmail(token)

        // Retry 2 times
        repeat(maxRetry) {
            // Only errors other than INVALID_TOKEN are retried. With initialDelay at 500, the
            // waits are 500 then 1000 ms, for at most three calls. Once the result stops
            // qualifying, each remaining iteration does nothing.
            if (result is Result.Error && result.code != EmailChangeApi.ErrorCode.INVALID_TOKEN) {
                delay(currentDelay)
                currentDelay = (currentDelay * 2.0).toLong()
                    .coerceAtMost(Long.MAX_VALUE)
                result = api.confirmEmail(token)
            } else {
                return@repeat
            }
        }

        when (result) {
            is Result.Success -> {
                launchApp()
                return true
            }

            is Result.Error -> {
                AppLogger.recordException(
                    IllegalStateException("Confirm change email failure: ${result.code.name}")
                )
                return false
            }
        }
    }

    private suspend fun launchApp() {
        sessionProvider.ensureSession(false)
        val intent = intentFactory.createIntent(context)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        val options = ActivityOptions.makeCustomAnimation(
            context,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        ).toBundle()
        context.startActivity(intent, options)
    }

    companion object {
        private val confirmPattern =
            "/user/update/email/[a-f0-9-]{30}.*".toRegex(IGNORE_CASE)

        @JvmField
        var initialDelay: Long = 500
    }
}

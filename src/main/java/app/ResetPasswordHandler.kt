/*
 * Handles deep links that carry a password-reset token by pulling the token out of a link nested
 * inside the URI. If a session exists, it signs it out, then opens the dashboard with the
 * create-password screen stacked above it. handleDeepLink returns false when no non-blank token
 * can be extracted and leaves navigation untouched. Otherwise it returns true once handleLink has
 * finished.
 */
package app

import android.app.ActivityOptions
import android.content.Context
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import androidx.core.net.toUri
import common.DashboardRouter
import common.LogoutUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.feature.login.createpassword.CreatePasswordActivity
import javax.inject.Inject

class ResetPasswordHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sessionStore: SessionStorage,
    private val logoutUseCase: LogoutUseCase,
    private val intentFactory: DashboardRouter,
) : DeepLinkHandler {
    override suspend fun handleDeepLink(uri: Uri): Boolean {
        val token = parseResetToken(uri) ?: return false
        // Whitespace-only tokens are rejected here as well as missing ones.
        val resetToken = token.takeIf { !it.isBlank() } ?: return false

        handleLink(resetToken)
        return true
    }

    // The second path segment holds a link whose "r" parameter points to /user/reset-password/<token>.
    private fun parseResetToken(uri: Uri): String? {
        // A malformed outer segment counts as no token rather than failing the whole link.
        val linkUri = try {
            uri.pathSegments.getOrNull(1)?.toUri() ?: return null
        } catch (e: Exception) {
            return null
        }

        val resetUri = try {
            linkUri.getQueryParameter("r")?.toUri() ?: return null
        } catch (e: Exception) {
            return null
        }

        // For r=/user/reset-password/abc the segments are [user, reset-password, abc], so abc is
        // returned; any segments after the token are ignored.
        return if (resetUri.pathSegments.size >= 3 && resetUri.pathSegments[0] == "user" && resetUri.pathSegments[1] == "reset-password") {
            resetUri.pathSegments[2]
        } else {
            null
        }
    }

    private suspend fun handleLink(resetToken: String) {
        // A failed sign-out does not stop the navigation below.
        runCatching {
            if (sessionStore.hasSession()) {
                logoutUseCase.logout()
            }
        }.recover { }.onSuccess {
            val mainIntent = intentFactory.createIntent(context, false, false, null, null)
            // The dashboard intent is added first, so backing out of the create-password screen
            // lands on the dashboard rather than leaving the app.
            TaskStackBuilder.create(context).apply {
                addNextIntent(mainIntent)

                val createPasswordIntent = CreatePasswordActivity.createIntent(context, resetToken)
                addNextIntent(createPasswordIntent)

                startActivities(
                    ActivityOptions.makeCustomAnimation(
                        context,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    ).toBundle()
                )
            }
        }
    }

    companion object
}

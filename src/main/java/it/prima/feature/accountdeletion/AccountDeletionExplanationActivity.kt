/*
 * Shows the explanation step of account deletion, built from a non-empty user list and an e-mail
 * that createIntent puts into the intent as ProtoBuf bytes and onCreate decodes back. If either
 * value is missing, the screen finishes before any content is set. The content's callbacks either
 * finish the activity, open the confirmation screen, or track a tap and open the profile web link.
 * The screen is reported to ScreenTracker on every resume.
 */
package it.prima.feature.accountdeletion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import arrow.core.toNonEmptyListOrNull
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.user.User
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.protobuf.ProtoBuf
import common.AppTheme
import common.BaseActivity
import common.ExternalLinksRouter
import common.ScreenTracker
import o.ExternalLinkDefaults.ExternalLinkType
import o.ExternalLinkProvider
import o.Tracker

@AndroidEntryPoint(BaseActivity::class)
internal class AccountDeletionExplanationActivity : Hilt_AccountDeletionExplanationActivity() {

    @Inject
    internal lateinit var websiteLinksRepository: ExternalLinkProvider

    @Inject
    internal lateinit var externalLinkRouter: ExternalLinksRouter

    @Inject
    internal lateinit var tracker: Tracker

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen closes itself when the users or the e-mail can't be read from the intent
        val users = intent.getByteArrayExtra(EXTRA_USERS)
            ?.let { ProtoBuf.decodeFromByteArray(ListSerializer(User.serializer()), it) }
            ?.toNonEmptyListOrNull()
            ?: run {
                // An empty decoded list also lands here, because toNonEmptyListOrNull returns null
                // for it. The return stops onCreate before setContent, so nothing is shown.
                finish()
                return
            }
        // The e-mail is read only after the users are decoded, using the same ProtoBuf scheme that
        // createIntent writes.
        val email = intent.getByteArrayExtra(EXTRA_EMAIL)
            ?.let { ProtoBuf.decodeFromByteArray(SecretString.serializer(), it) }
            ?: run {
                finish()
                return
            }
        setContent {
            AppTheme {
                ExplanationContent(
                    users = users,
                    email = email,
                    onCancel = ::finish,
                    onProceed = ::proceed,
                    onOpenWebsite = ::openWebsite
                )
            }
        }
    }

    /**
     * This runs on every resume, including coming back from the confirmation screen.
     */
    override fun onResume() {
        super.onResume()
        screenTracker.trackScreen("Other - Profile - Cancel Profile")
    }

    private fun proceed() {
        startActivity(AccountDeletionConfirmationScreenActivity.createIntent(this))
    }

    /**
     * The tap event is tracked before the link is opened, so it is recorded whatever
     * openLinkInActivity returns. That Boolean is handed back to ExplanationContent unchanged.
     */
    private fun openWebsite(): Boolean {
        tracker.trackEvent("tap_profile_page", "source" to "cancellation")
        return externalLinkRouter.openLinkInActivity(this, websiteLinksRepository.getLink(ExternalLinkType.PROFILE))
    }

    companion object {
        /**
         * The serializers here must match the ones onCreate decodes with. An empty users list
         * still builds an intent, but the screen then finishes at once.
         */
        fun createIntent(context: Context, users: List<User>, email: SecretString): Intent {
            return Intent(context, AccountDeletionExplanationActivity::class.java)
                .putExtra(EXTRA_USERS, ProtoBuf.encodeToByteArray(ListSerializer(User.serializer()), users))
                .putExtra(EXTRA_EMAIL, ProtoBuf.encodeToByteArray(SecretString.serializer(), email))
        }

        /**
         * These keys are shared by createIntent and onCreate, so the writer and the reader must
         * use the same strings.
         */
        private const val EXTRA_USERS = "users"
        private const val EXTRA_EMAIL = "email"
    }
}

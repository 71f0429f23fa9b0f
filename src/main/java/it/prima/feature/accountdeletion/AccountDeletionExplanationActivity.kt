package it.prima.feature.accountdeletion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import it.prima.feature.user.User
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.serialization.builtins.ListSerializer
import common.AppTheme
import common.BaseExplanationActivity
import common.ExplanationContent
import common.ExternalLinkRouter
import common.ScreenTracker
import common.Serialization
import common.Tracker
import common.TrackingParameter
import common.WebsiteLinks
import common.WebsitesRepository
import common.setContent
import common.toNonEmptyListOrNull

internal class AccountDeletionExplanationActivity : BaseExplanationActivity() {

    @Inject
    internal lateinit var websiteLinksRepository: WebsitesRepository

    @Inject
    internal lateinit var externalLinkRouter: ExternalLinkRouter

    @Inject
    internal lateinit var tracker: Tracker

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen closes itself when the users or the e-mail can't be read from the intent
        val users = intent.getByteArrayExtra(EXTRA_USERS)
            ?.let { Serialization.decode(ListSerializer(User.serializer()), it) }
            ?.toNonEmptyListOrNull()
            ?: run {
                finish()
                // finish() does not stop onCreate, so the return keeps setContent from running
                // without data.
                return
            }
        val email = intent.getByteArrayExtra(EXTRA_EMAIL)
            ?.let { Serialization.decode(SecretString.serializer(), it) }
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

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so coming back from the confirmation screen counts again.
        screenTracker.trackEvent("Other - Profile - Cancel Profile")
    }

    private fun proceed() {
        startActivity(AccountDeletionConfirmationScreenActivity.createIntent(this))
    }

    private fun openWebsite(): Boolean {
        tracker.trackEvent("tap_profile_page", TrackingParameter("source", "cancellation"))
        // The router's Boolean result is passed on to ExplanationContent.
        return externalLinkRouter.openLink(this, websiteLinksRepository.getUrl(WebsiteLinks.Link.PROFILE))
    }

    companion object {
        /**
         * Both extras are byte arrays written with the same serializers that onCreate decodes
         * with. An empty users list makes the screen finish at once.
         */
        fun createIntent(context: Context, users: List<User>, email: SecretString): Intent {
            return Intent(context, AccountDeletionExplanationActivity::class.java)
                .putExtra(EXTRA_USERS, Serialization.encode(ListSerializer(User.serializer()), users))
                .putExtra(EXTRA_EMAIL, Serialization.encode(SecretString.serializer(), email))
        }

        /**
         * These keys are shared by createIntent and onCreate, so renaming one breaks the other's
         * lookup.
         */
        private const val EXTRA_USERS = "users"
        private const val EXTRA_EMAIL = "email"
    }
}

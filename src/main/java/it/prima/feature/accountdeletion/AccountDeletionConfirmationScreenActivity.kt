package it.prima.feature.accountdeletion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import javax.inject.Inject
import common.AccountDeletionCompletedActivity
import common.BaseActivity
import common.ConfirmationScreen
import common.LifecycleEffect
import common.ScreenTracker
import common.setContent

class AccountDeletionConfirmationScreenActivity : BaseActivity() {

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ConfirmationScreen(
                onCancel = ::finish,
                onProceed = ::onProceedButtonClicked
            )

            // Fires on every resume, not just the first, so returning to this screen tracks the
            // event again.
            LifecycleEffect(Lifecycle.Event.ON_RESUME) {
                screenTracker.trackEvent("Other - Profile - Cancel Profile - Acceptance of the General Terms")
            }
        }
    }

    private fun onProceedButtonClicked() {
        // Unlike cancel, proceeding does not finish this activity.
        startActivity(Intent(this, AccountDeletionCompletedActivity::class.java))
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, AccountDeletionConfirmationScreenActivity::class.java)
    }
}

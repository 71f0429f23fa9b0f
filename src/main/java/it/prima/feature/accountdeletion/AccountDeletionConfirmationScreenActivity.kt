/*
 * Shows the Compose confirmation step of account deletion, where cancelling finishes the activity
 * and proceeding opens AccountDeletionCompletedActivity. The screen is reported to ScreenTracker
 * on every resume, and other code reaches this screen through createIntent.
 */
package it.prima.feature.accountdeletion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import common.AccountDeletionCompletedActivity
import common.AppTheme
import common.BaseActivity
import common.ScreenTracker

@AndroidEntryPoint(BaseActivity::class)
class AccountDeletionConfirmationScreenActivity : Hilt_AccountDeletionConfirmationScreenActivity() {

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                ConfirmationScreen(
                    onCancel = ::finish,
                    onProceed = ::onProceedButtonClicked
                )
            }

            // The effect fires on each ON_RESUME while composed, so returning from the completed
            // screen counts the view again.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                screenTracker.trackScreen("Other - Profile - Cancel Profile - Acceptance of the General Terms")
            }
        }
    }

    private fun onProceedButtonClicked() {
        // This activity is not finished here, so it stays underneath the completed screen.
        startActivity(Intent(this, AccountDeletionCompletedActivity::class.java))
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, AccountDeletionConfirmationScreenActivity::class.java)
    }
}

/*
 * Shows the thank-you screen after account deletion and sends the user to login from both the
 * screen's login action and the back gesture. onCreate turns on edge-to-edge drawing, registers
 * the back callback tied to this activity's lifecycle, then sets Compose content that records a
 * screen view. Both exits go through navigateToLogin, which starts the intent from loginRouter
 * with fade animations. Hilt fills in the router and tracker.
 */
package it.prima.feature.accountdeletion.thankyou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.core.app.ActivityOptionsCompat as AnimationOptions
import androidx.core.view.WindowCompat as EdgeToEdge
import common.BaseActivity
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import o.LoginNavigator

@AndroidEntryPoint(BaseActivity::class)
class AccountDeletionThankYouActivity : Hilt_AccountDeletionThankYouActivity() {

    @Inject lateinit var loginRouter: LoginNavigator
    @Inject internal lateinit var screenTracker: ScreenTracker

    // Going back from this screen leads to login instead of the previous screen
    private val backCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateToLogin()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdge.setDecorFitsSystemWindows(window, false)

        onBackPressedDispatcher.addCallback(this, backCallback)

        setContent {
            AccountDeletionThankYouScreen(onLoginClick = ::navigateToLogin)

            // This runs on every ON_RESUME, so coming back to this screen from elsewhere logs the
            // view again, not only on first display.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                screenTracker.track("Other - Profile - Cancel Profile - TY")
            }
        }
    }

    private fun navigateToLogin() {
        // Only the intent and a fade-in/fade-out animation bundle are passed here; this method
        // does not call finish itself.
        startActivity(
            loginRouter.createLoginIntent(newTask = true, latest = false),
            AnimationOptions.makeCustomAnimation(
                this,
                android.R.anim.fade_in,
                android.R.anim.fade_out,
            ).toBundle(),
        )
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, AccountDeletionThankYouActivity::class.java)
        }
    }
}

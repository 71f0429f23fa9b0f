/*
 * Shows a thank-you screen once a phone number change is done, and sends the user back to
 * settings. Other screens open it through the explicit intent built by the companion factory. In
 * onCreate, the layout is set first, then edge-to-edge drawing is switched on, then the views are
 * offset by the window insets. Last, the action button is wired to open the injected settings
 * router's intent with a fade transition.
 */
package it.prima.feature.settings.profile.changephonenumber

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.core.app.ActivityOptionsCompat as TransitionOptions
import common.ActivityChangePhoneNumberThankYouBinding
import common.BaseActivity
import common.SettingsRouter
import common.applyWindowInsetsMargin
import common.applyWindowInsetsPadding
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class ChangePhoneNumberThankYouActivity : Hilt_ChangePhoneNumberThankYouActivity() {
    companion object {
        fun intentFor(context: Context): Intent {
            return Intent(context, ChangePhoneNumberThankYouActivity::class.java)
        }
    }

    @Inject
    lateinit var settingsRouter: SettingsRouter

    private val binding by viewBinding(ActivityChangePhoneNumberThankYouBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        enableEdgeToEdge()

        // The bottom margin keeps the scroll view above the navigation bar.
        applyWindowInsetsMargin(binding.scrollView, false, true)
        // The root gets inset padding alongside the scroll view's margin, and both calls pass the
        // same two flags.
        applyWindowInsetsPadding(binding.root, false, true)

        binding.actionButton.setOnClickListener {
            // The activity itself is passed as the context the router uses to build the settings
            // intent.
            val intent = settingsRouter.createSettingsIntent(this)

            val animation = TransitionOptions.makeCustomAnimation(
                this,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )

            // The same fade pair is used for entering and leaving.
            startActivity(intent, animation.toBundle())
        }
    }
}

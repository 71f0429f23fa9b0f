/*
 * Shows a thank-you screen after a password change. Its one button asks the injected login
 * navigator for an intent and opens that screen with a fade-in and fade-out transition.
 */
package it.prima.feature.settings.profile.changepassword

import android.os.Bundle

import common.ActivityChangePasswordThankYouBinding
import common.BaseActivity
import androidx.core.app.ActivityOptionsCompat
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import o.LoginNavigator

@AndroidEntryPoint(BaseActivity::class)
class ChangePasswordThankYouActivity : Hilt_ChangePasswordThankYouActivity() {
    @Inject
    lateinit var loginRouter: LoginNavigator

    private val binding by viewBinding(ActivityChangePasswordThankYouBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The navigator is read only when the button is tapped, by which point the framework has
        // injected it.
        binding.loginButton.setOnClickListener {
            val intent = loginRouter.createLoginIntent(true, false)

            val animation = ActivityOptionsCompat.makeCustomAnimation(
                this,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )

            // The options bundle carries only the fade animations; the intent is used exactly as
            // the navigator built it.
            startActivity(intent, animation.toBundle())
        }
    }
}

package it.prima.feature.settings.profile.changepassword

import android.os.Bundle

import common.ActivityChangePasswordThankYouBinding
import common.BaseActivity
import common.Injected
import common.LoginRouter
import common.TransitionOptions
import common.viewBinding

/**
 * The two boolean flags go to the login router as is; their meaning is defined there.
 */
class ChangePasswordThankYouActivity : BaseActivity() {
    @Injected
    lateinit var loginRouter: LoginRouter

    private val binding by viewBinding(ActivityChangePasswordThankYouBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.actionButton.setOnClickListener {
            val intent = loginRouter.createIntent(true, false)

            // The platform fade resources apply only through the bundle passed to startActivity
            // below.
            val animation = TransitionOptions.makeCustomAnimation(
                this,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )

            startActivity(intent, animation.toBundle())
        }
    }
}

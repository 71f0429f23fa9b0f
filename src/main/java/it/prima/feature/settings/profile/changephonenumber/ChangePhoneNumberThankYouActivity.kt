package it.prima.feature.settings.profile.changephonenumber

import android.content.Context
import android.content.Intent
import android.os.Bundle

import common.ActivityChangePhoneNumberThankYouBinding
import common.BaseScreenActivity
import common.Injected
import common.SettingsRouter
import common.TransitionOptions
import common.applySystemBarsBottomMarginUsing
import common.applySystemBarsBottomPaddingUsing
import common.enableEdgeToEdge
import common.viewBinding

class ChangePhoneNumberThankYouActivity : BaseScreenActivity() {
    companion object {
        /**
         * The intent carries no extras, so this screen needs no arguments.
         */
        fun intentFor(context: Context): Intent {
            return Intent(context, ChangePhoneNumberThankYouActivity::class.java)
        }
    }

    @Injected
    lateinit var settingsRouter: SettingsRouter

    private val binding by viewBinding(ActivityChangePhoneNumberThankYouBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Drawing goes edge to edge, so the two inset calls below have to add the system bar space
        // back.
        enableEdgeToEdge()

        // Including the IME keeps the bottom of the scroll view above the keyboard when it is
        // shown.
        applySystemBarsBottomMarginUsing(binding.scrollView, withIme = true)
        // The root gets padding while the scroll view gets margin.
        applySystemBarsBottomPaddingUsing(binding.root)

        binding.actionButton.setOnClickListener {
            val intent = settingsRouter.createSettingsIntent(this)

            val animation = TransitionOptions.makeCustomAnimation(
                this,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )

            startActivity(intent, animation.toBundle())
        }
    }
}

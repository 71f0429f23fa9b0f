/*
 * Shows a session-expired error screen whose only exits lead to the home screen. Both the button
 * and the system back gesture call backToHome, which starts the home intent from the injected
 * ClaimsRouter with a fade-in/fade-out transition. Other screens open it through newIntent, and
 * the Hilt-generated base class supplies the injected router before onCreate runs.
 */
package it.prima.feature.claims.form.ui.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.app.ActivityOptionsCompat
import common.ActivitySessionExpiredErrorBinding
import common.BaseActivity
import common.ClaimsRouter
import common.applyWindowInsetsMargin
import common.applyWindowInsetsPadding
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class SessionExpiredErrorActivity : Hilt_SessionExpiredErrorActivity() {

    private val binding by viewBinding {
        ActivitySessionExpiredErrorBinding.inflate(it)
    }

    @Inject
    lateinit var claimsRouter: ClaimsRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdge()
        // The scroll view gets top-inset padding and the root gets bottom-inset margin, so content
        // clears the status bar and the button clears the navigation bar once edge-to-edge is on.
        applyWindowInsetsPadding(binding.scrollView, true, false)
        applyWindowInsetsMargin(binding.root, false, true)
        binding.backToHomeButton.setOnClickListener { backToHome(this) }

        // Registering a callback tied to this activity's lifecycle overrides default back
        // handling, so back never returns to the previous screen and always goes home instead.
        onBackPressedDispatcher.addCallback(this) { handleBackPressed() }
    }

    private fun handleBackPressed() {
        backToHome(this)
    }

    private fun backToHome(context: Context) {
        startActivity(
            claimsRouter.getHomeIntent(context),
            ActivityOptionsCompat.makeCustomAnimation(
                this,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            ).toBundle()
        )
    }

    companion object {
        fun newIntent(context: Context): Intent =
            Intent(context, SessionExpiredErrorActivity::class.java)
    }
}

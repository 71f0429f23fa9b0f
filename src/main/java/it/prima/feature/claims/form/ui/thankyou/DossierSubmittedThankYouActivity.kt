/*
 * Shows a thank-you screen whose button and back gesture both lead to the home screen, which the
 * injected router supplies and which opens with a fade animation. onCreate inflates the binding,
 * turns on edge-to-edge drawing and applies window insets, then sends the button and a back
 * callback down the same openHome path. The tracker gets the screen name on every resume, so each
 * return to this screen is reported again.
 */
package it.prima.feature.claims.form.ui.thankyou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.app.ActivityOptionsCompat
import dagger.hilt.android.AndroidEntryPoint
import common.BaseActivity
import common.ClaimsRouter
import common.ScreenTracker
import common.applyWindowInsetsMargin
import common.applyWindowInsetsPadding
import common.viewBinding
import it.prima.databinding.ActivityDossierSubmittedThankYouBinding
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class DossierSubmittedThankYouActivity : Hilt_DossierSubmittedThankYouActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, DossierSubmittedThankYouActivity::class.java)
    }

    @Inject
    lateinit var claimsRouter: ClaimsRouter

    @Inject
    lateinit var screenTracker: ScreenTracker

    private val binding: ActivityDossierSubmittedThankYouBinding by viewBinding(ActivityDossierSubmittedThankYouBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        enableEdgeToEdge()

        applyWindowInsetsPadding(binding.scrollView, top = true, bottom = false)
        applyWindowInsetsMargin(binding.root, top = false, bottom = true)

        binding.backToHomeButton.setOnClickListener { openHome() }
        // The callback is enabled from creation and bound to this activity's lifecycle, so back
        // never runs the default finish and opens home instead.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPressed()
                }
            },
        )
    }

    override fun onResume() {
        super.onResume()
        screenTracker.trackScreen("Claim - Form - Thank You Page - Request sent successfully")
    }

    private fun openHome() {
        val intent = claimsRouter.getHomeIntent(this)
        val animFadeIn = android.R.anim.fade_in
        val animFadeOut = android.R.anim.fade_out
        val animation = ActivityOptionsCompat.makeCustomAnimation(this, animFadeIn, animFadeOut)
        // This activity is not finished here, so it stays in the back stack unless the home
        // intent's own flags clear it.
        startActivity(intent, animation.toBundle())
    }

    private fun handleBackPressed() {
        openHome()
    }
}

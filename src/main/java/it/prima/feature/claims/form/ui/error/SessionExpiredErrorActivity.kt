package it.prima.feature.claims.form.ui.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import common.ActivitySessionExpiredErrorBinding
import common.BaseActivity
import common.ClaimsRouter
import common.LambdaBackPressedCallback
import common.applyWindowInsetsMargins
import common.applyWindowInsetsPadding
import common.setUpWindow
import common.viewBinding
import javax.inject.Inject

class SessionExpiredErrorActivity : BaseActivity() {

    private val binding by viewBinding {
        ActivitySessionExpiredErrorBinding.inflate(it)
    }

    @Inject
    lateinit var claimsRouter: ClaimsRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setUpWindow(this)
        // The scroll view gets inset padding and the root gets inset margins, each with its own
        // flag pair.
        applyWindowInsetsPadding(this, binding.scrollView, true, false)
        applyWindowInsetsMargins(this, binding.root, false, true)
        binding.backToHomeButton.setOnClickListener { backToHome(this) }

        // Back behaves like the button and goes home, so the default finish of this screen never
        // runs.
        val callback = LambdaBackPressedCallback(::handleBackPressed)
        onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun handleBackPressed() {
        backToHome(this)
    }

    private fun backToHome(context: Context) {
        // This activity is not finished here; only the home intent decides what stays on the
        // stack.
        startActivity(
            claimsRouter.getHomeIntent(context),
            ActivityOptionsCompat.makeCustomAnimation(
                this,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            ).toBundle()
        )
    }

    /**
     * Callers should build the intent here so the target class stays in one place.
     */
    companion object {
        fun newIntent(context: Context): Intent =
            Intent(context, SessionExpiredErrorActivity::class.java)
    }
}

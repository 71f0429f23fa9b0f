/*
 * Shows a profile settings screen with an email row, one card per user with name and phone number,
 * and rows that open other screens or links. Every click is sent to the view model as a ViewEvent,
 * and nothing is navigated directly. The view model answers along two flows: state is redrawn in
 * full by renderViewState, and one-off effects are turned by handleViewEffect into started
 * activities or snackbars. The only state kept between renders is the Closeable for the current
 * set of phone number cards.
 */
package it.prima.feature.settings.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import common.LayoutTransitions
import common.ExternalLinksRouter
import common.ItemPhoneNumberCardBinding
import common.LoadingDialog
import common.ScreenTracker
import common.applyWindowInsetsMargin
import common.applyWindowInsetsPadding
import common.bindViewsToLifecycle
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.settings.impl.databinding.ActivityProfileBinding
import it.prima.feature.settings.profile.changeemail.RequestChangeEmailActivity
import it.prima.feature.settings.profile.changepassword.ChangePasswordActivity
import it.prima.feature.settings.profile.changephonenumber.request.ChangePhoneNumberRequestActivity
import it.prima.feature.settings.profile.supportcode.SupportCodeActivity
import it.prima.feature.user.User
import java.io.Closeable
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(AppCompatActivity::class)
class ProfileActivity : Hilt_ProfileActivity() {

    /**
     * Inflated with no parent; setContentView in onCreate attaches the root to the window.
     */
    private val binding by viewBinding { ActivityProfileBinding.inflate(it, null, false) }

    @Inject
    internal lateinit var externalLinksRouter: ExternalLinksRouter

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    /**
     * Obtained through viewModels(), so the same instance survives configuration changes and keeps
     * its state.
     */
    private val viewModel: ProfileViewModel by viewModels()

    // Released before the phone number cards are rebuilt
    private var closeables: Closeable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Turns off decor fitting so content draws behind the system bars; the next two calls then
        // add inset padding to the toolbar and inset margin to the scroll view.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        applyWindowInsetsPadding(binding.toolbar, true, false)
        applyWindowInsetsMargin(binding.nestedScrollView, false, true)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.emailLayout.setOnClickListener {
            viewModel.onEvent(ViewEvent.EmailClicked)
        }
        binding.passwordLayout.setOnClickListener {
            viewModel.onEvent(ViewEvent.PasswordClicked)
        }
        binding.supportCodeLayout.setOnClickListener {
            viewModel.onEvent(ViewEvent.SupportCodeClicked)
        }
        binding.accountDeletionLayout.setOnClickListener {
            viewModel.onEvent(ViewEvent.AccountDeletionClicked)
        }
        binding.goToWebsiteButton.setOnClickListener {
            viewModel.onEvent(ViewEvent.WebsiteClicked)
        }

        // Both flows are collected in lifecycleScope, so collection stops when the activity is
        // destroyed.
        viewModel.state.onEach(::renderViewState).launchIn(lifecycleScope)
        viewModel.effects.onEach(::handleViewEffect).launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from any child screen opened here logs the screen
        // again.
        screenTracker.track("Other - Profile")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow closes the screen; the result still comes from super.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun handleViewEffect(effect: ViewEffect) {
        when (effect) {
            is ViewEffect.Email -> {
                startActivity(Intent(this, RequestChangeEmailActivity::class.java))
            }
            is ViewEffect.Password -> {
                startActivity(Intent(this, ChangePasswordActivity::class.java))
            }
            is ViewEffect.PhoneNumber -> {
                // Passes the effect's first and second values straight into the intent factory of
                // the phone number flow.
                startActivity(
                    ChangePhoneNumberRequestActivity.createIntent(
                        this,
                        effect.first,
                        effect.second,
                    )
                )
            }
            is ViewEffect.SupportCode -> {
                startActivity(Intent(this, SupportCodeActivity::class.java))
            }
            is ViewEffect.ExternalLink -> {
                // A false result means no activity could open the link, and the user sees a long
                // snackbar instead.
                val isRouteSuccessful = externalLinksRouter.openLinkInActivity(this, effect.link)
                if (isRouteSuccessful.not()) {
                    Snackbar
                        .make(binding.root, R.string.error_no_browser_installed, Snackbar.LENGTH_LONG)
                        .show()
                }
            }
            is ViewEffect.Browser -> {
                startActivity(effect.intent)
            }
            ViewEffect.Generic -> Snackbar.make(
                binding.root,
                R.string.error_generic_retry,
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    private fun renderViewState(state: ViewState) {
        // Called before any view in this render changes.
        LayoutTransitions.animate(binding.nestedScrollView)

        // A null email hides the whole row rather than showing an empty value.
        state.email?.let {
            binding.emailLayout.visibility = View.VISIBLE
            binding.emailTextView.text = it.value
        } ?: run { binding.emailLayout.visibility = View.GONE }

        // A null users state hides the phone number section; otherwise every card is rebuilt from
        // scratch, one per user in list order.
        state.usersViewState?.let { usersViewState ->
            binding.phoneNumberLayout.visibility = View.VISIBLE
            // On the first render there is no previous Closeable, and the safe call skips it.
            closeables?.close()
            binding.phoneNumberLinearLayout.removeAllViews()
            usersViewState.users.forEach { user ->
                val layout = ItemPhoneNumberCardBinding.inflate(
                    LayoutInflater.from(binding.phoneNumberLinearLayout.context),
                    binding.phoneNumberLinearLayout,
                    false
                )
                // A natural user shows "first last" joined by one space, and a legal user shows
                // the company name.
                layout.userNameTextView.text = when (user) {
                    is User.NaturalUser -> "${user.firstName.value} ${user.lastName.value}"
                    is User.LegalUser -> user.companyName
                }
                // A null or blank number shows "-"; for example, a number of "  " is blank and
                // renders as "-".
                layout.phoneNumberTextView.text = user.phoneNumber?.takeIf { it.value.isNotBlank() }?.value ?: "-"
                // The click captures this card's own user, so the view model is told which card
                // was tapped.
                layout.root.setOnClickListener {
                    viewModel.onEvent(ViewEvent.PhoneNumberClicked(user))
                }
                binding.phoneNumberLinearLayout.addView(layout.root)
            }
            // Takes a snapshot list of the cards just added and keeps the returned Closeable for
            // the next rebuild.
            closeables = bindViewsToLifecycle(this, binding.phoneNumberLinearLayout.children.toList())
        } ?: run { binding.phoneNumberLayout.visibility = View.GONE }

        // Evaluated on every render, so the dialog follows the flag; hide is called even when no
        // dialog is showing.
        if (state.isProgressOverlayVisible) {
            LoadingDialog.showLoading(supportFragmentManager, false)
        } else {
            LoadingDialog.hideLoading(supportFragmentManager)
        }
    }

    companion object
}

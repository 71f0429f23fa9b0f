/*
 * Runs the change-password screen. Each keystroke in the three password fields is wrapped in a
 * SecretString and sent to the view model as an event. The view model answers through two flows:
 * viewState, rendered in full on every emission, and events, used for one-off messages. A Content
 * state drives the field errors, the rule list, the save button and the loading dialog. A ThankYou
 * state replaces the whole task with the confirmation screen.
 */
package it.prima.feature.settings.profile.changepassword

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.compose.ui.Modifier
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar

import it.prima.R
import it.prima.secret.SecretString
import it.prima.ui.widget.TextField

import javax.inject.Inject
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.toImmutableList

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import common.ActivityChangePasswordBinding
import common.AppTheme
import common.BaseActivity
import common.LayoutTransitions
import common.LifecycleTextWatcher
import common.LoadingDialog
import common.PasswordValidationRules
import common.ScreenTracker
import common.ThemeVariant
import common.applyWindowInsetsMargin
import common.applyWindowInsetsPadding
import common.viewBinding

/**
 * With the base class given explicitly, Hilt generates Hilt_ChangePasswordActivity as a subclass
 * of BaseActivity, so this activity inherits from BaseActivity through it.
 */
@AndroidEntryPoint(BaseActivity::class)
internal class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

    /**
     * Used only in onResume, so the screen is logged on every resume, not once per creation.
     */
    @Inject
    internal lateinit var screenTracker: ScreenTracker

    /**
     * Supplies the composable that lists the password policies still unmet in each Content state.
     */
    @Inject
    internal lateinit var passwordValidationRules: PasswordValidationRules

    /**
     * Inflated lazily on first access, which happens at setContentView in onCreate.
     */
    private val binding: ActivityChangePasswordBinding by viewBinding(ActivityChangePasswordBinding::inflate)
    /**
     * Scoped to this activity through viewModels(), so its state outlives configuration changes.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        enableEdgeToEdge()

        // Insets are applied after enableEdgeToEdge, because content now draws behind the system
        // bars.
        applyWindowInsetsPadding(binding.rootView, true, false)
        applyWindowInsetsMargin(binding.scrollView, false, true)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Both flows are collected in lifecycleScope. Collection therefore continues until the
        // activity is destroyed, including while it is stopped.
        viewModel.viewState
            .onEach(::renderViewState)
            .launchIn(lifecycleScope)

        viewModel.events
            .onEach(::handleViewEffect)
            .launchIn(lifecycleScope)

        // The whole current text is sent on every change, never a diff. The view model always
        // holds the latest value of each field.
        binding.oldPassword.binding.input.addTextChangedListener(
            LifecycleTextWatcher(this) {
                viewModel.onEvent(ChangePasswordEvent.OldPasswordChanged(SecretString(it.toString())))
            }
        )

        binding.newPassword.binding.input.addTextChangedListener(
            LifecycleTextWatcher(this) {
                viewModel.onEvent(ChangePasswordEvent.NewPasswordChanged(SecretString(it.toString())))
            }
        )

        binding.newPasswordCheck.binding.input.addTextChangedListener(
            LifecycleTextWatcher(this) {
                viewModel.onEvent(ChangePasswordEvent.ConfirmPasswordChanged(SecretString(it.toString())))
            }
        )

        // Keeps the password visibility of the new and the confirmation field in sync
        binding.newPassword.passwordVisibilityListeners.add(TextField.PasswordVisibilityListener {
            // Each field mirrors the other's visibility toggle, so revealing either field reveals
            // both.
            binding.newPasswordCheck.passwordVisible = it
        })
        binding.newPasswordCheck.passwordVisibilityListeners.add(TextField.PasswordVisibilityListener {
            binding.newPassword.passwordVisible = it
        })

        // Submit carries no data. The view model must rely on the passwords it already received
        // through the change events.
        binding.saveButton.setOnClickListener {
            viewModel.onEvent(ChangePasswordEvent.Submit)
        }
    }

    override fun onResume() {
        super.onResume()
        screenTracker.trackScreen("Other - Profile - change password")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate just finishes this activity. The item is still passed
        // to super, and super's result is returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows a long Snackbar with the generic retry text. It is anchored on the root view.
     */
    private fun handleViewEffect(effect: ViewEffect) {
        when (effect) {
            ViewEffect.ShowGenericError -> {
                Snackbar.make(
                    binding.rootView,
                    binding.rootView.resources.getText(R.string.error_generic_retry),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun renderViewState(state: ViewState) {
        // Called before each render, so visibility and layout changes from the new state are
        // animated.
        LayoutTransitions.animate(binding.rootView)
        when (state) {
            is ViewState.Content -> {
                // INVISIBLE keeps the confirmation field's space in the layout. For example, with
                // two unmet rules it is hidden; once the list is empty it reappears.
                binding.newPasswordCheck.visibility = if (state.passwordRules.isNotEmpty()) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }

                // Example: old "a", new "b", confirm "" gives a disabled button. Matching between
                // new and confirm is not checked here; it only surfaces as confirmPasswordError.
                binding.saveButton.isEnabled = state.oldPassword.value.isNotEmpty() &&
                    state.newPassword.value.isNotEmpty() &&
                    state.confirmPassword.value.isNotEmpty() &&
                    state.passwordRules.isEmpty()

                // The composition content is replaced on every Content render, so the list always
                // reflects the latest rules.
                binding.passwordValidationRulesView.setContent {
                    AppTheme {
                        passwordValidationRules.Content(
                            policies = state.passwordRules.toImmutableList(),
                            modifier = Modifier,
                            theme = ThemeVariant.DARK
                        )
                    }
                }

                // copy keeps the rest of the field state and replaces only the error. A null error
                // clears any message shown before.
                binding.newPassword.fieldState = binding.newPassword.fieldState.copy(
                    error = when (state.newPasswordError) {
                        NewPasswordError.ALREADY_USED -> R.string.set_password_error_already_used
                        NewPasswordError.CONTAINS_EMAIL -> R.string.set_password_error_contains_email
                        NewPasswordError.CONTAINS_FORBIDDEN_WORDS -> R.string.set_password_error_contains_forbidden_words
                        NewPasswordError.CONTAINS_MOBILE_PHONE -> R.string.set_password_error_contains_mobile_phone
                        NewPasswordError.NOT_ALL_CASE -> R.string.set_password_error_not_all_case
                        NewPasswordError.NOT_UPPER_CASE -> R.string.set_password_error_not_upper_case
                        NewPasswordError.NOT_LOWER_CASE -> R.string.set_password_error_not_lower_case
                        NewPasswordError.NOT_NUMBER -> R.string.set_password_error_not_number
                        NewPasswordError.TOO_LONG -> R.string.set_password_error_too_long
                        NewPasswordError.TOO_SHORT -> R.string.set_password_error_too_short
                        null -> null
                    }?.let { TextField.Error(getString(it), TextField.Error.Severity.ERROR) }
                )

                // The only confirmation error is a mismatch; any other state clears the field's
                // error.
                binding.newPasswordCheck.fieldState = binding.newPasswordCheck.fieldState.copy(
                    error = when (state.confirmPasswordError) {
                        ConfirmPasswordError.PASSWORD_CHECK_MISMATCH -> getString(R.string.set_password_error_password_check_mismatch)
                        null -> null
                    }?.let { TextField.Error(it, TextField.Error.Severity.ERROR) }
                )

                // Set when the current password is rejected. A null value removes the message.
                binding.oldPassword.fieldState = binding.oldPassword.fieldState.copy(
                    error = when (state.oldPasswordError) {
                        OldPasswordError.OLD_PASSWORD_DOESNT_MATCH -> getString(R.string.set_password_error_old_password_doesnt_match)
                        null -> null
                    }?.let { TextField.Error(it, TextField.Error.Severity.ERROR) }
                )

                // The dialog is shown or hidden on every Content emission, so its visibility
                // always follows isLoading.
                if (state.isLoading) {
                    LoadingDialog.showLoading(supportFragmentManager, false)
                } else {
                    LoadingDialog.hideLoading(supportFragmentManager)
                }
            }
            ViewState.ThankYou -> {
                // NEW_TASK with CLEAR_TASK discards the current task, so back from the thank-you
                // screen cannot return here.
                val intent = Intent(this, ChangePasswordThankYouActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // Fades between screens instead of the default activity transition.
                val options = ActivityOptionsCompat.makeCustomAnimation(
                    this,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
                startActivity(intent, options.toBundle())
            }
        }
    }

    companion object
}

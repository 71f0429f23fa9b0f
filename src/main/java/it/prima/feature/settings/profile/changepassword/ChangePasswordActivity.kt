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

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import common.ActivityChangePasswordBinding
import common.AppTheme
import common.BaseActivity
import common.ChangePasswordViewModel
import common.LoadingDialog
import common.OldPasswordError
import common.PasswordConfirmationError
import common.PasswordError
import common.PasswordValidationRules
import common.ScreenTracker
import common.SystemBars
import common.TextChangeListeners
import common.ThemeVariant
import common.ViewEffect
import common.ViewEvent
import common.ViewGroups
import common.ViewState
import common.applyContentInsets
import common.applyRootInsets
import common.viewBinding
import o.onActivityResized

/**
 * Screen for changing the account password. Field edits and submit clicks go to the view model as
 * events, and its state and one-off effects are rendered here.
 */
internal class ChangePasswordActivity : BaseActivity() {

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    @Inject
    internal lateinit var passwordValidationRules: PasswordValidationRules

    private val binding: ActivityChangePasswordBinding by viewBinding(ActivityChangePasswordBinding::inflate)
    private val viewModel: ChangePasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.coordinatorLayout)
        SystemBars.enableEdgeToEdge(this)

        applyRootInsets(binding.coordinatorLayout, true, false)
        applyContentInsets(binding.scrollView, false, true)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Both flows are collected in lifecycleScope, so they keep running until the activity is
        // destroyed, even while it is stopped.
        viewModel.viewState
            .onEach(::renderViewState)
            .launchIn(lifecycleScope)

        viewModel.viewEffect
            .onEach(::handleViewEffect)
            .launchIn(lifecycleScope)

        binding.oldPasswordField.binding.editText.addTextChangedListener(
            TextChangeListeners.LifecycleAwareWatcher(this) {
                // Every keystroke sends the full current text, wrapped in SecretString.
                viewModel.onEvent(ViewEvent.OldPasswordChanged(SecretString(it.toString())))
            }
        )

        binding.newPasswordField.binding.editText.addTextChangedListener(
            TextChangeListeners.LifecycleAwareWatcher(this) {
                viewModel.onEvent(ViewEvent.NewPasswordChanged(SecretString(it.toString())))
            }
        )

        binding.confirmPasswordField.binding.editText.addTextChangedListener(
            TextChangeListeners.LifecycleAwareWatcher(this) {
                viewModel.onEvent(ViewEvent.ConfirmPasswordChanged(SecretString(it.toString())))
            }
        )

        // Keeps the password visibility of the new and the confirmation field in sync
        binding.newPasswordField.passwordVisibilityListeners.add(TextField.PasswordVisibilityListener {
            binding.confirmPasswordField.setPasswordVisible(it)
        })
        binding.confirmPasswordField.passwordVisibilityListeners.add(TextField.PasswordVisibilityListener {
            binding.newPasswordField.setPasswordVisible(it)
        })

        binding.submitButton.setOnClickListener {
            viewModel.onEvent(ViewEvent.SubmitClicked)
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked in onResume so that each return to this screen is counted, not only the first
        // creation.
        screenTracker.trackScreen("Other - Profile - change password")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home closes this screen, and the item is still passed on to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun handleViewEffect(effect: ViewEffect) {
        when (effect) {
            ViewEffect.ShowGenericError -> {
                Snackbar.make(
                    binding.coordinatorLayout,
                    binding.coordinatorLayout.resources.getText(R.string.error_generic_retry),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun renderViewState(state: ViewState) {
        // This runs on every state emission, so each step below must be safe to repeat.
        ViewGroups.clearGroup(binding.coordinatorLayout)
        when (state) {
            is ViewState.Content -> {
                // INVISIBLE rather than GONE keeps the field's space, so the layout does not jump
                // while policies are still unmet.
                binding.confirmPasswordField.visibility = if (state.unmetPolicies.isNotEmpty()) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }

                // A confirmation mismatch does not disable submit. Only empty fields or unmet
                // policies do.
                binding.submitButton.isEnabled = state.oldPassword.value.isNotEmpty() &&
                    state.newPassword.value.isNotEmpty() &&
                    state.confirmPassword.value.isNotEmpty() &&
                    state.unmetPolicies.isEmpty()

                // The composable content is set again on every Content state, using the latest
                // unmet policies.
                binding.passwordRulesView.setContent {
                    AppTheme {
                        passwordValidationRules.Content(
                            policies = state.unmetPolicies.onActivityResized(),
                            modifier = Modifier,
                            theme = ThemeVariant.DARK
                        )
                    }
                }

                // copy keeps the rest of the field's state and replaces only the error message. A
                // null error clears any earlier message.
                binding.newPasswordField.state = binding.newPasswordField.state.copy(
                    errorMessage = when (state.passwordError) {
                        PasswordError.ALREADY_USED -> R.string.set_password_error_already_used
                        PasswordError.CONTAINS_EMAIL -> R.string.set_password_error_contains_email
                        PasswordError.CONTAINS_FORBIDDEN_WORDS -> R.string.set_password_error_contains_forbidden_words
                        PasswordError.CONTAINS_MOBILE_PHONE -> R.string.set_password_error_contains_mobile_phone
                        PasswordError.NOT_ALL_CASE -> R.string.set_password_error_not_all_case
                        PasswordError.NOT_UPPER_CASE -> R.string.set_password_error_not_upper_case
                        PasswordError.NOT_LOWER_CASE -> R.string.set_password_error_not_lower_case
                        PasswordError.NOT_NUMBER -> R.string.set_password_error_not_number
                        PasswordError.TOO_LONG -> R.string.set_password_error_too_long
                        PasswordError.TOO_SHORT -> R.string.set_password_error_too_short
                        null -> null
                    }?.let { TextField.Message(getString(it), TextField.Message.Type.ERROR) }
                )

                binding.confirmPasswordField.state = binding.confirmPasswordField.state.copy(
                    errorMessage = when (state.confirmationError) {
                        PasswordConfirmationError.PASSWORD_CHECK_MISMATCH -> getString(R.string.set_password_error_password_check_mismatch)
                        null -> null
                    }?.let { TextField.Message(it, TextField.Message.Type.ERROR) }
                )

                binding.oldPasswordField.state = binding.oldPasswordField.state.copy(
                    errorMessage = when (state.oldPasswordError) {
                        OldPasswordError.OLD_PASSWORD_DOESNT_MATCH -> getString(R.string.set_password_error_old_password_doesnt_match)
                        null -> null
                    }?.let { TextField.Message(it, TextField.Message.Type.ERROR) }
                )

                // Runs for every Content state, so the dialog always reflects the latest isLoading
                // value.
                if (state.isLoading) {
                    LoadingDialog.show(supportFragmentManager, false)
                } else {
                    LoadingDialog.hide(supportFragmentManager)
                }
            }
            ViewState.Success -> {
                // NEW_TASK together with CLEAR_TASK removes this activity and the rest of the
                // task, so back cannot return to the form.
                val intent = Intent(this, ChangePasswordThankYouActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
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

/*
 * Screen where the user enters a new phone number and submits it. Each text change and each
 * confirm tap goes to the view model as an event. The activity renders the view model's state flow
 * and reacts to its one-off effect flow, both collected in lifecycleScope. State drives the
 * confirm button, the field text, the error message and a loading dialog. The ToConfirmation
 * effect opens the verification screen and Finish shows a failure snackbar.
 */
package it.prima.feature.settings.profile.changephonenumber.request

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar

import it.prima.R
import it.prima.feature.settings.impl.databinding.ActivityChangePhoneNumberRequestBinding
import it.prima.secret.SecretString
import it.prima.ui.widget.PhoneNumberField

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import androidx.activity.enableEdgeToEdge
import app.ChangePhoneNumberConfirmationActivity as ChangePhoneNumberVerificationActivity
import common.BaseActivity
import common.LayoutTransitions
import common.LifecycleTextWatcher
import common.LoadingDialog
import common.PhoneNumberError
import common.ScreenTracker
import common.applyWindowInsetsMargin
import common.applyWindowInsetsPadding
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.protobuf.ProtoBuf

@AndroidEntryPoint(BaseActivity::class)
class ChangePhoneNumberRequestActivity : Hilt_ChangePhoneNumberRequestActivity() {

    /** Tracks screen views. */
    @Inject
    internal lateinit var screenTracker: ScreenTracker

    /**
     * Inflated from the layout binding and used as the content view, so every view lookup below
     * goes through it.
     */
    private val binding by viewBinding(ActivityChangePhoneNumberRequestBinding::inflate)
    private val viewModel: ChangePhoneNumberRequestViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdge()

        applyWindowInsetsPadding(binding.root, true, false)
        applyWindowInsetsMargin(binding.scrollView, false, true)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        with(binding.phoneNumberField) {
            label = getString(R.string.change_phone_number_new_number_label)
            // The watcher is bound to this activity's lifecycle and wraps the raw text in a
            // SecretString before sending PhoneNumberChanged.
            binding.textField.binding.input.addTextChangedListener(
                LifecycleTextWatcher(this@ChangePhoneNumberRequestActivity) { phoneNumber ->
                    viewModel.onEvent(Event.PhoneNumberChanged(SecretString(phoneNumber.toString())))
                }
            )
        }

        binding.confirmButton.setOnClickListener { viewModel.onEvent(Event.Submit) }

        // launchIn(lifecycleScope) cancels both collections when the activity is destroyed, so no
        // rendering happens after that.
        viewModel.viewState
            .onEach(::renderViewState)
            .launchIn(lifecycleScope)
        viewModel.viewEffect
            .onEach(::handleViewEffect)
            .launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        screenTracker.trackScreen("Other - Profile - change phone number")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow closes the screen, but the result still comes from super, so other menu
        // handling is unchanged.
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun renderViewState(viewState: ViewState) {
        LayoutTransitions.animate(binding.root)

        // Blank input keeps the button disabled, e.g. "   " gives false and "3331234567" gives
        // true.
        binding.confirmButton.isEnabled = viewState.phoneNumber.value.isNotBlank()

        val phoneNumberField = binding.phoneNumberField
        val phoneNumber = viewState.phoneNumber.value
        // Writes the field only when it differs from state, so a value that came from the user's
        // own typing is not assigned back into the input.
        if (phoneNumberField.phoneNumber != phoneNumber) {
            phoneNumberField.phoneNumber = phoneNumber
        }

        // A null error yields a null message, and showError(null) then clears any error shown
        // earlier.
        val errorMessage = viewState.error?.let { error ->
            getString(
                when (error) {
                    PhoneNumberError.INVALID_PHONE_NUMBER -> R.string.change_phone_number_wrong_phone_number
                    PhoneNumberError.NEW_PHONE_NUMBER_EQUALS_OLD -> R.string.change_phone_number_same_old_phone_number
                }
            )
        }
        binding.phoneNumberField.showError(errorMessage?.let { PhoneNumberField.ErrorState(it) })

        // Both calls run on every state emission, so the dialog follows isLoading exactly.
        if (viewState.isLoading) {
            LoadingDialog.showLoading(supportFragmentManager, false)
        } else {
            LoadingDialog.hideLoading(supportFragmentManager)
        }
    }

    private fun handleViewEffect(viewEffect: Effect) {
        when (viewEffect) {
            is Effect.ToConfirmation -> startActivity(
                ChangePhoneNumberVerificationActivity.createIntent(
                    this,
                    viewEffect.userId,
                    viewEffect.phoneNumber
                )
            )
            // This effect does not close the activity; it only shows a long snackbar with the
            // failure text on the root view.
            Effect.Finish -> {
                val root = binding.root
                Snackbar.make(
                    root,
                    root.resources.getText(R.string.change_phone_number_failure_message),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Callers must pass the user id, while phoneNumber may be null. In that case the
     * "phone_number" extra is stored as a null byte array. Readers must decode both extras with
     * SecretString.serializer() under the same keys.
     */
    companion object {

        // SecretString values are passed as serialized byte arrays
        fun createIntent(context: Context, userId: SecretString, phoneNumber: SecretString?): Intent =
            Intent(context, ChangePhoneNumberRequestActivity::class.java)
                .putExtra(
                    "user_id",
                    ProtoBuf.encodeToByteArray(SecretString.serializer(), userId)
                )
                .putExtra(
                    "phone_number",
                    phoneNumber?.let { ProtoBuf.encodeToByteArray(SecretString.serializer(), it) }
                )
    }
}

/*
 * Runs the screen where the user enters the confirmation code sent to a new phone number. Text
 * edits and button taps go to the view model as events. The screen is redrawn from the view
 * model's state flow and reacts to its one-off effects. Each state sets the code field, its error,
 * the confirm button and the loading dialog. Effects either open the thank-you screen or show a
 * snackbar. The companion's createIntent is how other screens open this one, passing the user id
 * and new number as encoded extras.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import it.prima.secret.SecretString
import it.prima.ui.widget.TextField
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.protobuf.ProtoBuf
import androidx.activity.enableEdgeToEdge
import common.ActivityChangePhoneNumberConfirmationBinding
import common.BaseActivity
import common.HighlightSpan
import common.LayoutTransitions
import common.LifecycleTextWatcher
import common.LoadingDialog
import common.applyWindowInsetsMargin
import common.applyWindowInsetsPadding
import common.set
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.settings.profile.changephonenumber.confirmation.ChangePhoneNumberConfirmationContract
import it.prima.feature.settings.profile.changephonenumber.confirmation.ChangePhoneNumberConfirmationViewModel
import it.prima.feature.settings.profile.changephonenumber.confirmation.ViewState as ChangePhoneNumberConfirmationViewState

import com.google.android.material.snackbar.Snackbar

@AndroidEntryPoint(BaseActivity::class)
class ChangePhoneNumberConfirmationActivity : Hilt_ChangePhoneNumberConfirmationActivity() {

    private val binding by viewBinding(ActivityChangePhoneNumberConfirmationBinding::inflate)

    private val viewModel: ChangePhoneNumberConfirmationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set from the binding before any window insets, toolbar or listeners
        // are attached to its views.
        setContentView(binding.rootView)
        enableEdgeToEdge()
        applyWindowInsetsPadding(binding.rootView, true, false)
        applyWindowInsetsMargin(binding.scrollView, false, true)
        setSupportActionBar(binding.toolbar)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        // Both flows are collected in the lifecycle's coroutine scope, so collection ends when the
        // activity is destroyed. State and effects are handled separately, so effects are not
        // replayed as part of the state.
        viewModel.state.onEach(::renderViewState).launchIn(lifecycle.coroutineScope)
        viewModel.effects.onEach(::handleViewEffect).launchIn(lifecycle.coroutineScope)
        val messageText = binding.checkSmsTextView
        val smsText = getString(it.prima.R.string.change_phone_number_confirmation_code_check_sms_text)
        val spannable: Spannable = SpannableString.valueOf(smsText)
        val position = HighlightSpan(this, weight = HighlightSpan.Weight.MEDIUM)
        val spannableString = getString(it.prima.R.string.change_phone_number_confirmation_code_check_sms_text_highlight)
        // The message and the part to highlight come from two separate string resources, so both
        // must be changed together.
        messageText.text = spannable.set(position, spannableString)
        val read = binding.confirmationCodeTextField
        // Every edit sends the field's whole current text, not a delta. The view model's state
        // therefore always holds the latest full code.
        read.binding.input.addTextChangedListener(LifecycleTextWatcher(this) { charSequence ->
            viewModel.onEvent(ChangePhoneNumberConfirmationContract.Event.CodeChanged(charSequence.toString()))
        })
        binding.confirmationButton.setOnClickListener { onConfirmClicked() }
        binding.resendButton.setOnClickListener { onResendClicked() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen. Other items, and the result, are left to the
        // superclass.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun renderViewState(viewState: ChangePhoneNumberConfirmationViewState) {
        LayoutTransitions.animate(binding.rootView)
        // The button is enabled only when the code has a non-whitespace character. For example, "
        // " keeps it disabled and "1" enables it.
        binding.confirmationButton.isEnabled = viewState.code.isNotBlank()
        val codeField = binding.confirmationCodeTextField
        val code = viewState.code
        // The field is written only when its text differs from the state. This way a state that
        // echoes the user's own typing does not rewrite the field and fire the text watcher again.
        if (codeField.binding.input.text.toString() != code) {
            codeField.setText(code)
        }
        // The when covers every error value plus null. A new error value in the contract needs its
        // own message branch here.
        val string = when (viewState.error) {
            ChangePhoneNumberConfirmationContract.Error.INVALID_CONFIRMATION_CODE -> getString(it.prima.R.string.change_phone_number_wrong_confirmation_code)
            null -> null
        }
        if (string != null) {
            codeField.fieldState = codeField.fieldState.copy(error = TextField.Error(string, TextField.Error.Severity.ERROR))
        } else {
            // Clearing the error whenever the state has none removes an old wrong-code message
            // once the view model drops the error.
            codeField.fieldState = codeField.fieldState.copy(error = null)
        }
        // The loading dialog is shown or hidden on every render, so it follows isLoading exactly.
        if (viewState.isLoading) {
            LoadingDialog.showLoading(supportFragmentManager, false)
        } else {
            LoadingDialog.hideLoading(supportFragmentManager)
        }
    }

    private fun handleViewEffect(viewEffect: ChangePhoneNumberConfirmationContract.Effect) {
        when (viewEffect) {
            ChangePhoneNumberConfirmationContract.Effect.Confirmed -> {
                // The thank-you screen is started on top, and this activity is not finished here.
                startActivity(it.prima.feature.settings.profile.changephonenumber.ChangePhoneNumberThankYouActivity.intentFor(this))
            }
            ChangePhoneNumberConfirmationContract.Effect.CodeResent -> {
                val scrollView = binding.scrollView
                        // Resend success, same-number and generic failure messages all appear as
                        // long snackbars on the scroll view.
                        Snackbar.make(scrollView, scrollView.getResources().getText(it.prima.R.string.change_phone_number_resend_confirmation_code_success), Snackbar.LENGTH_LONG).show()
            }
            ChangePhoneNumberConfirmationContract.Effect.SameNumber -> {
                val scrollView = binding.scrollView
                Snackbar.make(scrollView, scrollView.getResources().getText(it.prima.R.string.change_phone_number_wrong_phone_number_resend), Snackbar.LENGTH_LONG).show()
            }
            ChangePhoneNumberConfirmationContract.Effect.Error -> {
                val scrollView = binding.scrollView
                Snackbar.make(scrollView, scrollView.getResources().getText(it.prima.R.string.change_phone_number_failure_message), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    private fun onConfirmClicked() {
        // Focus leaves the code field before the confirm event is sent.
        binding.confirmationCodeTextField.clearFocus()
        viewModel.onEvent(ChangePhoneNumberConfirmationContract.Event.ConfirmClicked)
    }

    private fun onResendClicked() {
        viewModel.onEvent(ChangePhoneNumberConfirmationContract.Event.ResendClicked)
    }

    companion object {
        /**
         * The extras are stored as byte arrays, not strings, under the keys "user_id" and
         * "new_phone_number".
         */
        fun createIntent(context: Context, userId: SecretString, newPhoneNumber: SecretString): Intent {
            // Both values are encoded with the SecretString serializer under these keys; the
            // reader must decode them the same way.
            return Intent(context, ChangePhoneNumberConfirmationActivity::class.java).putExtra("user_id", ProtoBuf.encodeToByteArray(SecretString.Companion.serializer(), userId)).putExtra("new_phone_number", ProtoBuf.encodeToByteArray(SecretString.Companion.serializer(), newPhoneNumber))
        }
    }
}

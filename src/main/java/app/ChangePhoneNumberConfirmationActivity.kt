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
import kotlinx.serialization.json.Json

import com.google.android.material.snackbar.Snackbar

class ChangePhoneNumberConfirmationActivity : BaseActivity() {

    private val binding by ActivityBindings.viewBinding(this, ActivityChangePhoneNumberConfirmationBinding::inflate)

    private val viewModel: ChangePhoneNumberConfirmationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.coordinatorLayout)
        WindowSetup.setUp(this)
        ViewInsets.fitRootView(this, binding.coordinatorLayout, true, false, 26)
        ViewInsets.fitContentView(this, binding.scrollView, false, true, 14)
        setSupportActionBar(binding.toolbar)
        getSupportActionBar()?.extraCallbackWithResult(true)
        // Both flows are collected in the lifecycle scope, so collection is cancelled when the
        // activity is destroyed.
        viewModel.viewState.onEach(::renderViewState).launchIn(lifecycle.coroutineScope)
        viewModel.viewEffect.onEach(::handleViewEffect).launchIn(lifecycle.coroutineScope)
        val messageText = binding.messageText
        val smsText = getString(it.prima.R.string.change_phone_number_confirmation_code_check_sms_text)
        val spannable: Spannable = SpannableString.valueOf(smsText)
        val position = FontWeightSpan(this, weight = FontWeightSpan.Weight.MEDIUM)
        val spannableString = getString(it.prima.R.string.change_phone_number_confirmation_code_check_sms_text_highlight)
        // Gives the highlight text medium weight inside the full SMS message.
        messageText.text = SpanUtils.applySpan(spannable, position, spannableString)
        val read = binding.codeField
        // Every edit forwards the whole current text, so the view model always holds the latest
        // code.
        read.binding.editText.addTextChangedListener(LifecycleTextWatcher(this) { charSequence ->
            viewModel.onEvent(ChangePhoneNumberConfirmationEvent.CodeChanged(charSequence.toString()))
        })
        binding.confirmButton.setOnClickListener { onConfirmClicked() }
        binding.resendButton.setOnClickListener { onResendClicked() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation closes this screen; the item is still passed to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun renderViewState(viewState: ChangePhoneNumberConfirmationViewState) {
        ViewGroupHelper.clearGroup(binding.coordinatorLayout)
        // Confirm stays disabled while the code is empty or whitespace only.
        binding.confirmButton.isEnabled = !TextChecks.isBlank(viewState.code)
        val codeField = binding.codeField
        val code = viewState.code
        // Setting the same text again would fire the text watcher, send CodeChanged and trigger
        // another render; only differing values are written.
        if (codeField.text != code) {
            codeField.text = code
        }
        // Exhaustive over the error enum and null, so a new error constant must be mapped here.
        val string = when (viewState.error) {
            ChangePhoneNumberConfirmationError.INVALID_CONFIRMATION_CODE -> getString(it.prima.R.string.change_phone_number_wrong_confirmation_code)
            null -> null
        }
        if (string != null) {
            // copy keeps the rest of the field state; a null message clears an error shown by an
            // earlier render.
            codeField.applyState(codeField.state.copy(message = TextField.Message(string, TextField.Message.Type.ERROR)))
        } else {
            codeField.applyState(codeField.state.copy(message = null))
        }
        if (viewState.loading) {
            LoadingDialog.show(supportFragmentManager, false)
        } else {
            LoadingDialog.dismiss(supportFragmentManager)
        }
    }

    private fun handleViewEffect(viewEffect: ChangePhoneNumberConfirmationViewEffect) {
        when (viewEffect) {
            ChangePhoneNumberConfirmationViewEffect.ShowThankYou -> {
                startActivity(it.prima.feature.settings.profile.changephonenumber.ChangePhoneNumberThankYouActivity.intentFor(this))
            }
            ChangePhoneNumberConfirmationViewEffect.ResendCodeSuccess -> {
                val scrollView = binding.scrollView
                // Duration 0 is Snackbar.LENGTH_LONG.
                Snackbar.make(scrollView, scrollView.getResources().getText(it.prima.R.string.change_phone_number_resend_confirmation_code_success), 0).onNavigationEvent();
            }
            ChangePhoneNumberConfirmationViewEffect.ResendWrongPhoneNumber -> {
                val scrollView = binding.scrollView
                Snackbar.make(scrollView, scrollView.getResources().getText(it.prima.R.string.change_phone_number_wrong_phone_number_resend), 0).onNavigationEvent();
            }
            ChangePhoneNumberConfirmationViewEffect.Failure -> {
                val scrollView = binding.scrollView
                Snackbar.make(scrollView, scrollView.getResources().getText(it.prima.R.string.change_phone_number_failure_message), 0).onNavigationEvent();
            }
        }
    }

    private fun onConfirmClicked() {
        binding.codeField.clearFocus()
        viewModel.onEvent(ChangePhoneNumberConfirmationEvent.ConfirmClicked)
    }

    private fun onResendClicked() {
        viewModel.onEvent(ChangePhoneNumberConfirmationEvent.ResendClicked)
    }

    companion object {
        fun createIntent(context: Context, userId: SecretString, newPhoneNumber: SecretString): Intent {
            // Both values are JSON-encoded with the SecretString serializer under these keys; the
            // reader must decode them the same way.
            return Intent(context, ChangePhoneNumberConfirmationActivity::class.java).putExtra("user_id", Json.encodeToString(SecretString.Companion.serializer(), userId)).putExtra("new_phone_number", Json.encodeToString(SecretString.Companion.serializer(), newPhoneNumber))
        }
    }
}

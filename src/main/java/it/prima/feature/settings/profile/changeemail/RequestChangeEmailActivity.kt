package it.prima.feature.settings.profile.changeemail

import android.os.Bundle
import android.text.SpannableString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar

import it.prima.R
import it.prima.secret.SecretString
import it.prima.ui.widget.TextField

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import common.ActivityRequestChangeEmailBinding
import common.BaseActivity
import common.CustomFontSpan
import common.Injected
import common.LayoutTransitions
import common.LifecycleTextWatcher
import common.LoadingDialog
import common.RequestChangeEmailViewModel
import common.ScreenTracker
import common.ViewEffect
import common.ViewEvent
import common.ViewFinder
import common.ViewState
import common.applySpan
import common.viewBinding

class RequestChangeEmailActivity :
    BaseActivity(),
    LoadingDialog.Listener {
    @Injected internal lateinit var screenTracker: ScreenTracker
    private val viewModel: RequestChangeEmailViewModel by viewModels()
    /**
     * Unsynchronised lazy; the watcher is first read in onCreate.
     */
    private val newEmailWatcher: TextWatcher by lazy(LazyThreadSafetyMode.NONE) {
        // Each edit is wrapped in a SecretString before it reaches the view model.
        LifecycleTextWatcher(this) { charSequence: CharSequence ->
            viewModel.onEvent(ViewEvent.NewEmailChanged(SecretString(charSequence.toString())))
        }
    }
    private val repeatNewEmailWatcher: TextWatcher by lazy(LazyThreadSafetyMode.NONE) {
        LifecycleTextWatcher(this) { charSequence: CharSequence ->
            viewModel.onEvent(ViewEvent.RepeatNewEmailChanged(SecretString(charSequence.toString())))
        }
    }

    // The first rendered state is applied without a layout transition
    private val isFirstRender: AtomicBoolean = AtomicBoolean(true)
    private val binding: ActivityRequestChangeEmailBinding by viewBinding { inflater: LayoutInflater ->
        val view = inflater.inflate(R.layout.activity_request_change_email, null, false)
        // missingId always holds the ID being looked up, so the exception names the first view not
        // found.
        var missingId = R.id.newEmailField
        val newEmailField: TextField? = ViewFinder.findChildViewById(view, R.id.newEmailField)
        if (newEmailField != null) {
            missingId = R.id.repeatNewEmailField
            val repeatNewEmailField: TextField? = ViewFinder.findChildViewById(view, R.id.repeatNewEmailField)
            if (repeatNewEmailField != null) {
                missingId = R.id.saveButton
                val saveButton: Button? = ViewFinder.findChildViewById(view, R.id.saveButton)
                if (saveButton != null) {
                    missingId = R.id.scrollView
                    val scrollView: ScrollView? = ViewFinder.findChildViewById(view, R.id.scrollView)
                    if (scrollView != null) {
                        missingId = R.id.successMessageTextView
                        val successMessageTextView: TextView? =
                            ViewFinder.findChildViewById(view, R.id.successMessageTextView)
                        if (successMessageTextView != null) {
                            missingId = R.id.toolbar
                            val toolbar: Toolbar? = ViewFinder.findChildViewById(view, R.id.toolbar)
                            if (toolbar != null) {
                                // The layout root must be a ConstraintLayout or this cast throws
                                // ClassCastException.
                                return@viewBinding ActivityRequestChangeEmailBinding(
                                    view as ConstraintLayout,
                                    newEmailField,
                                    repeatNewEmailField,
                                    saveButton,
                                    scrollView,
                                    successMessageTextView,
                                    toolbar,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reports the first required view that is missing from the layout
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.extraCallbackWithResult(true)
        binding.newEmailField.binding.editText.addTextChangedListener(
            newEmailWatcher,
        )
        binding.repeatNewEmailField.binding.editText.addTextChangedListener(
            repeatNewEmailWatcher,
        )
        binding.saveButton.setOnClickListener { viewModel.onEvent(ViewEvent.SaveClicked) }
        // Only this substring of the success message is drawn in medium weight.
        val successString = getString(R.string.change_email_success_message_highlight)
        binding.successMessageTextView.text = applySpan(
            SpannableString.valueOf(getString(R.string.change_email_success_message)),
            CustomFontSpan(
                this,
                weight = CustomFontSpan.Weight.MEDIUM,
            ),
            successString,
        )
        // Both flows are collected in lifecycleScope, so collection ends when the activity is
        // destroyed but keeps running while it is stopped.
        viewModel.viewState.onEach(::renderViewState).launchIn(lifecycleScope)
        viewModel.viewEffect.onEach(::handleViewEffect).launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Tracked in onResume, so every return to the screen is counted again.
        screenTracker.trackScreen("Other - Profile - change email")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation closes the screen, but the call still falls through to the superclass
        // result.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Cancelling the loading dialog is passed on to the view model as LoadingCancelled.
     */
    override fun onLoadingCancelled() {
        viewModel.onEvent(ViewEvent.LoadingCancelled)
    }

    private fun renderViewState(newState: ViewState) {
        // getAndSet returns true only on the first call, so the first state appears at once and
        // later visibility changes inside scrollView are animated.
        if (!isFirstRender.getAndSet(false)) {
            LayoutTransitions.beginDelayedTransition(binding.scrollView)
        }
        with(binding.successMessageTextView) {
            isVisible = (newState.isSuccessMessageVisible)
        }
        binding.saveButton.isEnabled =
            newState.isSaveEnabled
        val newEmailField = binding.newEmailField
        val newEmail = newState.newEmail.value
        // Only a value that differs is written back, so a state that echoes what was just typed
        // leaves the field untouched.
        if (newEmailField.text != newEmail) {
            newEmailField.text = newEmail
        }
        val repeatNewEmailField = binding.repeatNewEmailField
        val repeatNewEmail = newState.repeatNewEmail.value
        if (repeatNewEmailField.text != repeatNewEmail) {
            repeatNewEmailField.text = repeatNewEmail
        }
        // Runs on every state, so the dialog's presence follows isLoading alone.
        if (newState.isLoading) {
            LoadingDialog.show(supportFragmentManager, true)
        } else {
            LoadingDialog.dismiss(supportFragmentManager)
        }
    }

    private fun handleViewEffect(
        viewEffect: ViewEffect,
    ) = when (viewEffect) {
        ViewEffect.ShowFailureMessage -> {
            Snackbar.make(
                binding.scrollView,
                R.string.change_email_failure_message,
                Snackbar.LENGTH_LONG,
            ).show()
        }
    }

    companion object
}

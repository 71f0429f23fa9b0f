/*
 * Runs the screen where a user types a new email twice and asks for the change, passing edits and
 * clicks to the view model as events. The view model's state flow drives renderViewState, which
 * syncs the fields, save button, success text and loading dialog, while its effect flow drives
 * one-off snackbars. Both fields' watchers wrap each edit in a SecretString before sending it.
 */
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

import androidx.viewbinding.ViewBindings as ViewFinder
import common.ActivityRequestChangeEmailBinding
import common.BaseActivity
import common.HighlightSpan
import common.LayoutTransitions
import common.LifecycleTextWatcher
import common.LoadingDialog
import common.ScreenTracker
import common.set
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class RequestChangeEmailActivity :
    Hilt_RequestChangeEmailActivity(),
    LoadingDialog.Listener {
    /**
     * Hilt injects this during super.onCreate, so it is ready by the time onResume reports the
     * screen.
     */
    @Inject internal lateinit var screenTracker: ScreenTracker
    private val viewModel: RequestChangeEmailViewModel by viewModels()
    /**
     * Created on first use in onCreate on the main thread, so no lazy locking is needed; each edit
     * of the first field becomes a NewEmailChanged event.
     */
    private val newEmailWatcher: TextWatcher by lazy(LazyThreadSafetyMode.NONE) {
        LifecycleTextWatcher(this) { charSequence: CharSequence ->
            viewModel.onEvent(ChangeEmailEvent.NewEmailChanged(SecretString(charSequence.toString())))
        }
    }
    /**
     * Edits of the repeat field are sent as CurrentEmailChanged, and renderViewState writes
     * currentEmail back into this same field, so both directions use the same state value.
     */
    private val repeatNewEmailWatcher: TextWatcher by lazy(LazyThreadSafetyMode.NONE) {
        LifecycleTextWatcher(this) { charSequence: CharSequence ->
            viewModel.onEvent(ChangeEmailEvent.CurrentEmailChanged(SecretString(charSequence.toString())))
        }
    }

    // The first rendered state is applied without a layout transition
    private val isFirstRender: AtomicBoolean = AtomicBoolean(true)
    /**
     * Looks up each required view in a fixed order, updating missingId before each lookup so the
     * exception names the first one absent; for example, if saveButton is missing, missingId is
     * still R.id.saveButton when the checks fall through.
     */
    private val binding: ActivityRequestChangeEmailBinding by viewBinding { inflater: LayoutInflater ->
        val view = inflater.inflate(R.layout.activity_request_change_email, null, false)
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
                                // The layout root must be a ConstraintLayout, otherwise this cast
                                // throws.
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
        // First access to binding, which inflates the layout and runs the view checks.
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.newEmailField.binding.input.addTextChangedListener(
            newEmailWatcher,
        )
        binding.repeatNewEmailField.binding.input.addTextChangedListener(
            repeatNewEmailWatcher,
        )
        binding.saveButton.setOnClickListener { viewModel.onEvent(ChangeEmailEvent.SaveClicked) }
        // The highlight text is passed to set along with a medium-weight HighlightSpan, which is
        // applied to the full success message.
        val successString = getString(R.string.change_email_success_message_highlight)
        binding.successMessageTextView.text =
            SpannableString.valueOf(getString(R.string.change_email_success_message)).set(
                HighlightSpan(
                    this,
                    weight = HighlightSpan.Weight.MEDIUM,
                ),
                successString,
            )
        // Both flows are collected in lifecycleScope, so collection ends when the activity is
        // destroyed.
        viewModel.viewState.onEach(::renderViewState).launchIn(lifecycleScope)
        viewModel.effects.onEach(::handleViewEffect).launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        screenTracker.trackScreen("Other - Profile - change email")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the screen, but the result of the superclass method is still
        // returned.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Cancelling the loading dialog becomes a CancelClicked event, so the view model decides what
     * stops.
     */
    override fun onLoadingCancelled() {
        viewModel.onEvent(ChangeEmailEvent.CancelClicked)
    }

    private fun renderViewState(newState: ViewState) {
        // getAndSet returns true only on the first call, so the first state appears without
        // animation and later layout changes inside the scroll view animate.
        if (!isFirstRender.getAndSet(false)) {
            LayoutTransitions.animate(binding.scrollView)
        }
        with(binding.successMessageTextView) {
            // The success message is shown only while the state reports the email as changing.
            isVisible = (newState.isEmailChanging)
        }
        binding.saveButton.isEnabled =
            newState.isSaveEnabled
        val newEmailField = binding.newEmailField
        val newEmail = newState.newEmail.value
        // Text is written only when it differs from the state, so a state that echoes what the
        // user just typed does not reset the field.
        if (newEmailField.binding.input.text.toString() != newEmail) {
            newEmailField.setText(newEmail)
        }
        val repeatNewEmailField = binding.repeatNewEmailField
        val repeatNewEmail = newState.currentEmail.value
        if (repeatNewEmailField.binding.input.text.toString() != repeatNewEmail) {
            repeatNewEmailField.setText(repeatNewEmail)
        }
        // Each render shows or hides the dialog to match isLoading.
        if (newState.isLoading) {
            LoadingDialog.showLoading(supportFragmentManager, true)
        } else {
            LoadingDialog.hideLoading(supportFragmentManager)
        }
    }

    /**
     * Each ShowError effect shows a long failure snackbar anchored to the scroll view.
     */
    private fun handleViewEffect(
        viewEffect: ChangeEmailEffect,
    ) = when (viewEffect) {
        ChangeEmailEffect.ShowError -> {
            Snackbar.make(
                binding.scrollView,
                R.string.change_email_failure_message,
                Snackbar.LENGTH_LONG,
            ).show()
        }
    }

    companion object
}

/*
 * An activity that shows a road assistance request form and routes user actions to the view model
 * as events: issue type picks, phone edits and send taps. It redraws from two flows that it
 * collects for the rest of its life: a state flow and a one-off effect flow. States switch between
 * a progress view and the filled form. On Error or Sent, they start a stack of activities with the
 * dashboard first and a result screen on top. The chosen issue type lives only on the issue type
 * text view's tag until send reads it back.
 */
package it.prima.feature.roadassistance.form

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import common.DashboardRouter
import common.ScreenTracker
import common.applyWindowInsetsMargin
import common.applyWindowInsetsPadding
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.databinding.ActivityRoadAssistanceFormBinding
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.feature.roadassistance.domain.ClaimIssueType
import it.prima.feature.roadassistance.result.RoadAssistanceFailureResultActivity
import it.prima.feature.roadassistance.result.RoadAssistanceSuccessResultActivity
import it.prima.secret.SecretString
import it.prima.ui.widget.TextField
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf

/**
 * Implements the dialog fragment's click listener, so a pick made in the issue type dialog arrives
 * in onIssueTypeClicked(issueType).
 */
@AndroidEntryPoint(AppCompatActivity::class)
internal class RoadAssistanceFormActivity : Hilt_RoadAssistanceFormActivity(), RoadAssistanceIssueTypesDialogFragment.OnIssueTypeClickListener {

    companion object {
        /**
         * The form data travels as ProtoBuf bytes under this key; the reading side must use the
         * same key and serializer.
         */
        fun createIntent(context: Context, formData: RoadAssistanceFormData) = Intent(context, RoadAssistanceFormActivity::class.java)
            .putExtra("road_assistance.form_data", ProtoBuf.encodeToByteArray(RoadAssistanceFormData.serializer(), formData))
    }

    /**
     * Both injected members are used only after onCreate. The router builds the bottom intent of
     * both result stacks, and the tracker runs on every resume.
     */
    @Inject internal lateinit var dashboardRouter: DashboardRouter
    @Inject internal lateinit var screenTracker: ScreenTracker

    /**
     * Retained by the activity's ViewModelStore, so the same instance and its flows survive
     * configuration changes.
     */
    private val viewModel: RoadAssistanceFormViewModel by viewModels()

    private val binding by viewBinding(ActivityRoadAssistanceFormBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdge()
        applyWindowInsetsMargin(binding.toolbar, true, false)
        applyWindowInsetsPadding(binding.contentView, false, true)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.locationAddressTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.map_marker), null, null, null)
        binding.issueTypeTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.arrow_down), null)
        // Calls the private no-argument overload, which only asks the view model for the list; it
        // does not open the dialog itself.
        binding.issueTypeTextView.setOnClickListener { onIssueTypeClicked() }
        binding.sendRequestButton.setOnClickListener { onSendRequestClicked(binding) }
        // phoneNumberWatcher is a property initializer, so it already exists here even though it
        // is declared at the end of the class.
        binding.phoneNumberTextField.binding.input.addTextChangedListener(phoneNumberWatcher)

        // Each collect suspends for as long as the scope is alive, so the state and effect flows
        // need separate coroutines; in a single one, the second collect would never start.
        lifecycleScope.launch {
            viewModel.uiState.collect(::renderViewState)
        }
        lifecycleScope.launch {
            viewModel.uiEvent.collect(::handleViewEffect)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from elsewhere logs the screen again.
        screenTracker.trackScreen("Claim - Tow Truck Service - Assistance request")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation just finishes this activity; it does not rebuild a parent stack.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The tag holds the selected type for onSendRequestClicked; the event tells the view model
     * only that a type was picked, not which one.
     */
    override fun onIssueTypeClicked(issueType: ClaimIssueType) {
        binding.issueTypeTextView.tag = issueType
        binding.issueTypeTextView.text = issueType.description
        viewModel.onEvent(RoadAssistanceFormEvent.IssueTypeSelected)
    }

    private fun onSendRequestClicked(binding: ActivityRoadAssistanceFormBinding) {
        val phoneNumber = SecretString(binding.phoneNumberTextField.binding.input.text.toString())
        // If no type was ever picked, the tag is unset and the safe cast yields null; the view
        // model receives that null and decides what to do.
        val issueType = binding.issueTypeTextView.tag as? ClaimIssueType
        viewModel.onEvent(RoadAssistanceFormEvent.SendRequest(phoneNumber, issueType))
    }

    private fun onIssueTypeClicked() {
        viewModel.onEvent(RoadAssistanceFormEvent.IssueTypeContainerClicked)
    }

    private fun handleViewEffect(viewEffect: RoadAssistanceFormEffect) {
        when (viewEffect) {
            is RoadAssistanceFormEffect.ShowIssueTypes -> {
                supportFragmentManager.also {
                    // Showing a DialogFragment after the state is saved throws
                    // IllegalStateException, so an effect that arrives then is silently dropped.
                    if (!it.isStateSaved) {
                        RoadAssistanceIssueTypesDialogFragment.newInstance(viewEffect.issueTypes)
                            .show(it, "RoadAssistanceIssueTypesDialog")
                    }
                }
            }
            RoadAssistanceFormEffect.ShowIssueTypesError -> {
                Snackbar.make(binding.root, binding.root.resources.getText(R.string.road_assistance_issue_type_loading_error), Snackbar.LENGTH_LONG)
                    .show()
            }
            RoadAssistanceFormEffect.ShowRequestError -> {
                Snackbar.make(binding.root, binding.root.resources.getText(R.string.road_assistance_send_request_loading_error), Snackbar.LENGTH_LONG)
                    .show()
            }
        }
    }

    private fun renderViewState(viewState: RoadAssistanceFormState) {
        // Animates every visibility and layout change made below within the same frame.
        TransitionManager.beginDelayedTransition(binding.root)
        when (viewState) {
            RoadAssistanceFormState.Loading -> {
                binding.contentView.isInvisible = true
                binding.progressView.isVisible = true
            }
            is RoadAssistanceFormState.Error -> {
                // Back from the failure screen lands on the dashboard rather than on this form.
                // The first boolean here is false, while the Sent branch passes true.
                val dashboardIntent = dashboardRouter.createIntent(this, false, false, null, null)
                val resultIntent = RoadAssistanceFailureResultActivity.createIntent(this, viewState.insurance)
                TaskStackBuilder.create(this)
                    .addNextIntent(dashboardIntent)
                    .addNextIntent(resultIntent)
                    .startActivities()
            }
            is RoadAssistanceFormState.Form -> {
                binding.progressView.isVisible = false
                binding.contentView.isVisible = true
                // Destructuring is positional, so it follows the order of RoadAssistanceFormState.Form's
                // constructor; reordering its fields, especially the three booleans, would
                // silently swap values here.
                val (vehicle, phoneNumber, address, invalidPhoneNumber, canSend, isSending) = viewState

                // The when is an expression and must be exhaustive. Motorcycle is matched with
                // `is` because it is a type, while Car and Van are single objects.
                binding.vehicleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this,
                    when (vehicle.vehicleType) {
                        Vehicle.Type.Car -> R.drawable.ic_car_20dp
                        is Vehicle.Type.Motorcycle -> R.drawable.motorcycle
                        Vehicle.Type.Van -> R.drawable.van
                    }
                ), null, null, null)
                binding.vehicleTextView.text = "${vehicle.brandName} ${vehicle.modelName} - ${vehicle.plateNumber.value}"
                // A null number renders as an empty field. The text is replaced only when it
                // differs from what is shown. For example, typing "3" sends PhoneEdited("3"), and
                // the state comes back with "3", which matches, so the cursor is left where the
                // user put it.
                val phone = phoneNumber ?: SecretString("")
                if (phone.value != binding.phoneNumberTextField.binding.input.text.toString()) {
                    // The watcher is detached so that setting the text does not send a change event back
                    binding.phoneNumberTextField.binding.input.removeTextChangedListener(phoneNumberWatcher)
                    binding.phoneNumberTextField.setText(phone.value)
                    binding.phoneNumberTextField.binding.input.addTextChangedListener(phoneNumberWatcher)
                    // After a programmatic set, the cursor is moved to the end of the new text.
                    binding.phoneNumberTextField.binding.input.setSelection(phone.value.length)
                }
                binding.locationAddressTextView.text = address
                // The error is set or cleared on every render, so it disappears as soon as the
                // view model stops flagging the number.
                if (invalidPhoneNumber) {
                    val alertMessage = getString(R.string.road_assistance_form_phone_number_invalid)
                    binding.phoneNumberTextField.fieldState = binding.phoneNumberTextField.fieldState.copy(
                        error = TextField.Error(alertMessage, TextField.Error.Severity.ERROR)
                    )
                } else {
                    binding.phoneNumberTextField.fieldState = binding.phoneNumberTextField.fieldState.copy(
                        error = null
                    )
                }
                // The view model alone decides whether sending is allowed; this only mirrors its
                // flag.
                binding.sendRequestButton.isEnabled = canSend
                // While sending, the issue type row is replaced by a loading view. isInvisible
                // keeps the hidden view's space, so the layout does not jump.
                if (isSending) {
                    binding.issueTypeView.isInvisible = true
                    binding.issueTypeLoadingView.isVisible = true
                } else {
                    binding.issueTypeLoadingView.isInvisible = true
                    binding.issueTypeView.isVisible = true
                }
                binding.issueTypeView.requestLayout()
                binding.issueTypeLoadingView.requestLayout()
            }
            is RoadAssistanceFormState.Sent -> {
                // Same stack shape as the Error branch, but this one ends on the success screen
                // for the returned request.
                val dashboardIntent = dashboardRouter.createIntent(this, true, false, null, null)
                val resultIntent = RoadAssistanceSuccessResultActivity.createIntent(this, viewState.request)
                TaskStackBuilder.create(this)
                    .addNextIntent(dashboardIntent)
                    .addNextIntent(resultIntent)
                    .startActivities()
            }
        }
    }

    /**
     * Sends the whole current text on each edit. Programmatic updates in renderViewState detach
     * this watcher first, so they produce no PhoneEdited event.
     */
    private val phoneNumberWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        override fun afterTextChanged(editable: Editable) {
            val phone = editable.toString()
            viewModel.onEvent(RoadAssistanceFormEvent.PhoneEdited(SecretString(phone)))
        }
    }
}

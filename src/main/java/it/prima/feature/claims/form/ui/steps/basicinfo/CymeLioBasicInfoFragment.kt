/*
 * Shows the basic-information step of a claims form and links it to a view model in both
 * directions. Widget listeners turn user input into BasicInfoViewEvent objects sent to
 * viewModel.onEvent, while the viewState flow is written back into the fields and the viewEffect
 * flow drives snackbars and the privacy screen. The step data travels as a ProtoBuf byte array
 * under one argument key, written by newInstance and read either lazily here or by readBasicInfo
 * from a SavedStateHandle. When the state prevents user changes, each field gets an edit button
 * that asks for confirmation before opening the field.
 */
package it.prima.feature.claims.form.ui.steps.basicinfo

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.coroutineScope
import app.BasicInfoViewModel as CymeLioBasicInfoViewModel
import app.Validation
import com.google.android.material.snackbar.Snackbar
import common.BaseFragment
import common.FocusRunnable
import common.FragmentViewBindingDelegate as ViewBindingDelegate
import common.LoadingDialog
import common.ScreenTracker
import common.ViewFocus
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.claims.form.ui.steps.basicinfo.PrivacyState as PrivacyCheckState
import it.prima.R
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.privacy.CymeLioPrivacyActivity
import it.prima.feature.claims.impl.databinding.FragmentCymeLioBasicInfoBinding
import it.prima.secret.SecretString
import it.prima.ui.widget.CheckboxField
import it.prima.ui.widget.DatePickerField
import it.prima.ui.widget.TextField
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.protobuf.ProtoBuf
import o.TextUtils
import o.createTextWatcher

@AndroidEntryPoint(BaseFragment::class)
internal class CymeLioBasicInfoFragment : Hilt_CymeLioBasicInfoFragment(R.layout.fragment_claims_form_basic_info) {

    /**
     * Hilt fills this in when the fragment is attached; since it is lateinit, reading it before
     * injection throws.
     */
    @Inject
    internal lateinit var screenTracker: ScreenTracker

    private val binding by ViewBindingDelegate(this, FragmentCymeLioBasicInfoBinding::bind)

    /**
     * viewModels() scopes the model to this fragment, so it and its state survive configuration
     * changes while the view is rebuilt.
     */
    private val viewModel: CymeLioBasicInfoViewModel by viewModels()

    /**
     * Decoded on first access only, and only from the main thread, hence no locking.
     * requireNotNull throws when the fragment was not built through newInstance and the key is
     * missing; malformed bytes make the decoder throw as well.
     */
    private val basicInfoData: CymeLioStepData.BasicInfo by lazy(LazyThreadSafetyMode.NONE) {
        val bytes = requireNotNull(arguments?.getByteArray(ARG_BASIC_INFO))
        ProtoBuf.decodeFromByteArray(CymeLioStepData.BasicInfo.serializer(), bytes)
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flows are launched in the view lifecycle's scope, so collection is cancelled with
        // the view and never writes into a binding whose view has been destroyed.
        viewModel.viewState
            .onEach(::renderViewState)
            .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
        viewModel.viewEffect
            .onEach(::handleViewEffect)
            .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
        // Local copy so the focus listener below captures this view's binding rather than going
        // through the delegate again.
        val binding = binding
        // Each text change sends the full current text wrapped in SecretString, not just the typed
        // character.
        binding.plateNumberField.binding.input.addTextChangedListener(createTextWatcher(this, viewLifecycleOwner) { text ->
            viewModel.onEvent(BasicInfoViewEvent.PlateNumberChanged(SecretString(text.toString())))
        })
        binding.birthDateField.label = getString(R.string.claims_form_step_basic_info_birth_date_title)
        binding.claimDateField.label = getString(R.string.claims_form_step_basic_info_claim_date_title)
        // The date listeners are added to this view's fields; a recreated view brings new fields,
        // so listeners do not pile up across views.
        binding.birthDateField.listeners.add(DatePickerField.OnDateChangedListener {
            viewModel.onEvent(BasicInfoViewEvent.BirthDateChanged(it))
        })
        binding.claimDateField.listeners.add(DatePickerField.OnDateChangedListener {
            viewModel.onEvent(BasicInfoViewEvent.ClaimDateChanged(it))
        })
        binding.privacyCheckbox.setOnCheckedChangeListener { isChecked ->
            viewModel.onEvent(BasicInfoViewEvent.PrivacyCheckedChanged(isChecked))
        }
        // Focus changes toggle the plate number edit button through setPlateNumberFocused.
        binding.plateNumberField.binding.input.setOnFocusChangeListener { _, hasFocus ->
            binding.setPlateNumberFocused(hasFocus)
        }
        TextUtils.setUppercaseInput(binding.plateNumberField.binding.input)
    }

    override fun onResume() {
        super.onResume()
        // The screen name depends on whether the step data has an insurance: non-null tracks the
        // basic screen, null the other-vehicle screen. It runs on every resume, including the
        // return from the privacy activity.
        val tracker: ScreenTracker = screenTracker
        tracker.trackScreen(
            if (basicInfoData.insurance != null) {
                "Claim - Form - Basic Information"
            } else {
                "Claim - Form - Basic Information Other Vehicle"
            }
        )
    }

    private fun handleViewEffect(value: ViewEffect) {
        when (value) {
            is ViewEffect.NetworkError -> {
                Snackbar.make(
                    binding.coordinatorLayout,
                    binding.coordinatorLayout.resources.getText(R.string.error_network_retry),
                    Snackbar.LENGTH_LONG
                ).show()
            }
            is ViewEffect.GenericError -> {
                Snackbar.make(
                    binding.coordinatorLayout,
                    binding.coordinatorLayout.resources.getText(R.string.error_generic_retry),
                    Snackbar.LENGTH_LONG
                ).show()
            }
            is ViewEffect.OpenPrivacy -> {
                // requireContext throws if the fragment is detached; effects are only collected
                // while the view scope is alive.
                val context: Context = requireContext()
                startActivity(CymeLioPrivacyActivity.createIntent(context))
            }
        }
    }

    /**
     * Each emission re-applies the whole state to every widget; only the plate number text is
     * compared before being written.
     */
    private fun renderViewState(viewState: ViewState) {
        val binding = binding
        binding.birthDateField.maxDate = viewState.birthDate.maxDate
        binding.claimDateField.maxDate = viewState.claimDate.maxDate
        // The three edit buttons are visible only when preventUserChanges is true;
        // setPlateNumberFocused later uses birthDateEditButton's visibility as its copy of this
        // flag.
        binding.plateNumberEditButton.isVisible = viewState.preventUserChanges
        binding.birthDateEditButton.isVisible = viewState.preventUserChanges
        binding.claimDateEditButton.isVisible = viewState.preventUserChanges
        if (viewState.preventUserChanges) {
            // Re-set on every render, but setOnClickListener replaces the previous listener, so
            // clicks are never handled twice. Listeners left from an earlier state stay attached
            // while the buttons are hidden.
            binding.plateNumberEditButton.setOnClickListener {
                requireContext().showConfirmationDialog {
                    // Focuses the plate number input, waiting for window focus when needed.
                    binding.plateNumberField.binding.input.run {
                        // If the window already has focus and the request worked, FocusRunnable is
                        // posted; otherwise a window focus listener finishes the job once the
                        // window gains focus.
                        requestFocus()
                        if (hasWindowFocus()) {
                            if (isFocused) {
                                post(FocusRunnable(this))
                            }
                        } else {
                            viewTreeObserver.addOnWindowFocusChangeListener(ViewFocus.WindowFocusListener(this))
                        }
                    }
                    binding.plateNumberField.binding.input.run {
                        // Puts the cursor after the last character so the user edits from the end
                        // of the plate.
                        setSelection(text.length)
                    }
                }
            }
            binding.birthDateEditButton.setOnClickListener {
                requireContext().showConfirmationDialog {
                    with(binding.birthDateField) {
                        // The created dialog is shown and kept in the field's dialog property.
                        createDialog().let { dialog ->
                            dialog.show()
                            this.dialog = dialog
                        }
                    }
                }
            }
            binding.claimDateEditButton.setOnClickListener {
                requireContext().showConfirmationDialog {
                    with(binding.claimDateField) {
                        createDialog().let { dialog ->
                            dialog.show()
                            this.dialog = dialog
                        }
                    }
                }
            }
        }
        // The input is only written when the state holds a non-empty plate, so an empty value in
        // the state never clears what is already typed.
        if (!Validation.isEmpty(viewState.plateNumber.value)) {
            binding.plateNumberField.binding.input.run {
                // Writing only on a difference stops the watcher from looping: typing "AB1" sends
                // "AB1", the state returns "AB1", the strings match and setText is skipped,
                // keeping the cursor in place.
                if (text.toString() != viewState.plateNumber.value?.value) {
                    setText(viewState.plateNumber.value?.value)
                }
            }
        }
        binding.birthDateField.currentDate = viewState.birthDate.selectedDate
        binding.claimDateField.currentDate = viewState.claimDate.selectedDate
        // Only SELECTED checks the box; ERROR and any other value leave it unchecked.
        binding.privacyCheckbox.isChecked = viewState.privacy == PrivacyCheckState.SELECTED
        // copy keeps the rest of the field state and replaces only the error: hasError true gives
        // an ERROR-severity message, false gives null, which clears it.
        binding.plateNumberField.fieldState =
            binding.plateNumberField.fieldState.copy(
                error = viewState.plateNumber.hasError.takeIf { it }?.let {
                    TextField.Error(
                        getString(R.string.claims_form_step_basic_info_invalid_platenumber),
                        TextField.Error.Severity.ERROR
                    )
                }
            )
        // A null ErrorState clears any error shown earlier; the claim date field below follows the
        // same rule.
        binding.birthDateField.showError(
            viewState.birthDate.hasError
                .takeIf { it }
                ?.let { DatePickerField.ErrorState(getString(R.string.claims_form_step_basic_info_birth_date_error)) }
        )
        binding.claimDateField.showError(
            viewState.claimDate.hasError
                .takeIf { it }
                ?.let { DatePickerField.ErrorState(getString(R.string.claims_form_step_basic_info_claim_date_error)) }
        )
        // The content is rebuilt on every render, with the error message present only while
        // privacy is ERROR. The trailing lambda sends PrivacyLinkClicked, and an OpenPrivacy
        // effect is what starts the privacy activity in handleViewEffect.
        binding.privacyCheckbox.setContent(
            CheckboxField.Content(
                getString(R.string.claims_form_step_basic_info_checkbox_privacy),
                listOf(
                    getString(R.string.claims_form_step_basic_info_checkbox_privacy_highlight)
                ),
                viewState.privacy.takeIf { it == PrivacyCheckState.ERROR }
                    ?.let {
                        CheckboxField.Content.Error(getString(R.string.claims_form_step_basic_info_privacy_error_message))
                    },
            ) {
                viewModel.onEvent(BasicInfoViewEvent.PrivacyLinkClicked)
            }
        )

        // Called on every render in both directions, so the overlay always follows
        // isProgressOverlayVisible.
        if (viewState.isProgressOverlayVisible) {
            LoadingDialog.showLoading(childFragmentManager, false)
        } else {
            LoadingDialog.hideLoading(childFragmentManager)
        }
    }

    companion object {

        /**
         * The same key is used by newInstance, basicInfoData and readBasicInfo; changing it in one
         * place breaks the others.
         */
        private const val ARG_BASIC_INFO = "claims_form_step_data_basic_info"

        @JvmStatic
        fun newInstance(
            formStepData: CymeLioStepData.BasicInfo,
        ): CymeLioBasicInfoFragment {
            // The step data is stored as an encoded ByteArray so the Bundle only holds plain
            // bytes.
            return CymeLioBasicInfoFragment().also {
                it.arguments = bundleOf(
                    ARG_BASIC_INFO to ProtoBuf.encodeToByteArray(CymeLioStepData.BasicInfo.serializer(), formStepData)
                )
            }
        }

        /**
         * Same decoding as basicInfoData, but from a SavedStateHandle; it throws the same way when
         * the key is absent.
         */
        fun SavedStateHandle.readBasicInfo(): CymeLioStepData.BasicInfo {
            val bytes = requireNotNull(get<ByteArray>(ARG_BASIC_INFO))
            return ProtoBuf.decodeFromByteArray(CymeLioStepData.BasicInfo.serializer(), bytes)
        }

        // The plate number edit button is hidden while the plate number input has focus.
        private fun FragmentCymeLioBasicInfoBinding.setPlateNumberFocused(hasFocus: Boolean) {
            // The birth date edit button follows preventUserChanges on every render.
            plateNumberEditButton.isVisible = !hasFocus && birthDateEditButton.isVisible
        }

        /**
         * block runs only on the positive button; cancel, back or an outside tap dismiss the
         * dialog without any effect.
         */
        private fun Context.showConfirmationDialog(block: () -> Unit) {
            AlertDialog.Builder(this)
                .setTitle(R.string.claims_form_step_basic_info_confirmation_dialog_title)
                .setMessage(R.string.claims_form_step_basic_info_confirmation_dialog_message)
                .setPositiveButton(R.string.action_confirm) { _, _ ->
                    block.invoke()
                }
                .setNegativeButton(R.string.action_cancel) { _, _ -> }
                .setCancelable(true)
                .create()
                .show()
        }
    }
}

/*
 * Shows the owner personal-data form and connects it to the WelraLinOwnerStep view model. In
 * onViewCreated the listeners are set up first: each edit, checkbox change or link click is sent
 * to the view model as an OwnerAction. After that the fragment starts collecting two flows for as
 * long as the view exists. Each ViewState redraws the whole form through renderViewState, and each
 * OwnerEffect becomes a link or a snackbar through handleViewEffect. newInstance packs the four
 * start arguments into the Bundle as ProtoBuf byte arrays.
 */
package it.prima.feature.welralin.owner

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import app.FragmentOwnerBinding
import common.BaseViewModelFragment
import common.ExternalLinksRouter
import common.FocusRunnable
import common.FontSpan
import common.FragmentViewBindingDelegate
import common.ScreenTracker
import common.setSpan
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.protobuf.ProtoBuf
import o.OwnerAction
import o.OwnerEffect
import o.WelraLinOwnerStep
import o.createTextWatcher
import timber.log.Timber
import com.google.android.material.snackbar.Snackbar
import it.prima.R
import it.prima.feature.welralin.domain.WelraLinCivilStatus
import it.prima.feature.welralin.domain.WelraLinConfiguration
import it.prima.feature.welralin.domain.WelraLinOccupation
import it.prima.feature.welralin.domain.WelraLinVehicleActivity
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.secret.SecretString
import it.prima.ui.widget.CheckboxField
import it.prima.ui.widget.DropdownField
import it.prima.ui.widget.PhoneNumberField
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt fills the injected fields when the fragment is attached, so they can be used from
 * onViewCreated and onResume.
 */
@AndroidEntryPoint(BaseViewModelFragment::class)
internal class WelraLinOwnerFragment : Hilt_WelraLinOwnerFragment() {
    @Inject
    internal lateinit var externalLinksRouter: ExternalLinksRouter

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    override val viewModel: WelraLinOwnerStep by viewModels()

    /**
     * Built once with the fragment so that renderViewState can detach and reattach this same
     * instance. Each edit is wrapped in a SecretString before it goes to the view model.
     */
    private val phoneNumberTextWatcher = createTextWatcher(this, this) { text ->
        viewModel.onEvent(OwnerAction.PhoneNumberChanged(SecretString(text.toString())))
    }

    override val layoutRes: Int = R.layout.fragment_owner

    private val binding: FragmentOwnerBinding by FragmentViewBindingDelegate(this, FragmentOwnerBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.phoneNumber.label = getString(R.string.fast_quote_owner_phone_number_label)
        // The listener goes on the inner input view of the phone field, the same view it is later
        // removed from.
        binding.phoneNumber.binding.textField.binding.input.addTextChangedListener(phoneNumberTextWatcher)

        // The second argument names the part of the explanation that gets the regular-weight
        // brand-colour span.
        binding.infoPhoneNumber.text = SpannableString(getString(R.string.fast_quote_owner_phone_number_explanation)).setSpan(
            FontSpan(requireContext(), FontSpan.Weight.REGULAR, colorRes = R.color.brandBase),
            getString(R.string.fast_quote_owner_phone_number_explanation_highlight)
        )

        binding.licenseWarning.text = SpannableString(getString(R.string.fast_quote_owner_license_warning)).setSpan(
            FontSpan(requireContext(), weight = FontSpan.Weight.MEDIUM, colorRes = R.color.alertDark),
            getString(R.string.fast_quote_owner_license_warning_highlight)
        )

        // The privacy text has one highlighted part, and its click handler sends
        // PrivacyLinkClicked. Any link opening then comes back only as an OwnerEffect.
        binding.privacyCheckbox.setContent(
            CheckboxField.Content(
                getString(R.string.fast_quote_owner_checkbox_privacy),
                listOf(getString(R.string.fast_quote_owner_checkbox_privacy_highlight)),
                null
            ) {
                viewModel.onEvent(OwnerAction.PrivacyLinkClicked)
            }
        )
        binding.privacyCheckbox.setOnCheckedChangeListener { checked ->
            viewModel.onEvent(OwnerAction.PrivacyCheckboxChanged(checked))
        }

        // The commercial consent has no highlighted parts, so its click handler does nothing.
        binding.commercialCheckbox.setContent(
            CheckboxField.Content(
                getString(R.string.fast_quote_owner_checkbox_commercial),
                emptyList(),
                null
            ) {
            }
        )
        binding.commercialCheckbox.setOnCheckedChangeListener { checked ->
            viewModel.onEvent(OwnerAction.CommercialCheckboxChanged(checked))
        }

        val phoneNumberEditText = binding.phoneNumber.binding.textField.binding.input
        // Focus is requested right away, and FocusRunnable is also posted so that it runs on the
        // UI thread after the messages already queued.
        phoneNumberEditText.run { requestFocus(); post(FocusRunnable(this)) }

        // Both collections use the view lifecycle scope, so they stop when the view is destroyed
        // and start again for a new view. They begin after the listeners are wired.
        viewModel.viewState
            .onEach(::renderViewState)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.events
            .onEach(::handleViewEffect)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from a browser or from the
        // background tracks it again.
        screenTracker.trackScreen("Quotation - Personal Data")
    }

    private fun handleViewEffect(effect: OwnerEffect) {
        when (effect) {
            is OwnerEffect.OpenLink -> {
                // A false result means no link was opened. The user then sees a snackbar about the
                // missing browser.
                if (!externalLinksRouter.openLinkInFragment(this, effect.url)) {
                    Snackbar.make(binding.contentContainer, R.string.error_no_browser_installed, Snackbar.LENGTH_LONG)
                        .show()
                }
            }
            OwnerEffect.NetworkError ->
                Snackbar.make(binding.contentContainer, R.string.error_network_retry, Snackbar.LENGTH_LONG).show()
            OwnerEffect.WelraLinNotCreated ->
                Snackbar.make(binding.contentContainer, R.string.fast_quote_not_created_error, Snackbar.LENGTH_LONG)
                    .show()
        }
    }

    private fun renderViewState(state: ViewState) {
        // Any visibility or layout changes made later in this render are animated together.
        TransitionManager.beginDelayedTransition(binding.contentContainer)
        // The content stays hidden until the first state has been drawn.
        binding.contentContainer.visibility = View.VISIBLE

        val occupation = state.occupation
        binding.occupationDropdown.isVisible = occupation.isVisible
        // Each item holds the domain value itself. The cast in the callback holds because the
        // items are built from this same value list.
        binding.occupationDropdown.setItems(
            occupation.values.map { DropdownField.Item(it.label, it) },
            occupation.selected?.let { DropdownField.Item(it.label, it) }
        ) { item ->
            viewModel.onEvent(OwnerAction.OccupationSelected(item.value as WelraLinOccupation))
        }

        val activity = state.activity
        binding.activityDropdown.isVisible = activity.isVisible
        binding.activityDropdown.setItems(
            activity.values.map { DropdownField.Item(it.label, it) },
            activity.selected?.let { DropdownField.Item(it.label, it) }
        ) { item ->
            viewModel.onEvent(OwnerAction.ActivitySelected(item.value as WelraLinVehicleActivity))
        }

        val civilStatus = state.civilStatus
        binding.civilStatusDropdown.isVisible = civilStatus.isVisible
        binding.civilStatusDropdown.setItems(
            civilStatus.values.map { DropdownField.Item(it.label, it) },
            civilStatus.selected?.let { DropdownField.Item(it.label, it) }
        ) { item ->
            viewModel.onEvent(OwnerAction.CivilStatusSelected(item.value as WelraLinCivilStatus))
        }

        // The license list always starts with the NO_LICENSE entry, followed by the years in the
        // order given. For example, [2021, 2020] gives the entries "no license" (-1), "2021" and
        // "2020".
        val possibleLicenseYears = state.possibleLicenseYears
        val licenseItems = mutableListOf<DropdownField.Item>()
        licenseItems.add(DropdownField.Item(getString(R.string.fast_quote_owner_no_license_label), NO_LICENSE))
        licenseItems.addAll(possibleLicenseYears.map { DropdownField.Item(it.toString(), it) })

        // The selected license is matched to an entry from that list. Null leaves nothing
        // selected.
        val selectedLicenseItem = when (val selectedLicense = state.selectedLicense) {
            // first cannot fail here because the NO_LICENSE entry is always added above.
            SelectedLicenseViewState.NoLicense -> licenseItems.first { it.value == NO_LICENSE }
            is SelectedLicenseViewState.Year -> {
                // If a selected year is not among the offered years, the error is logged and the
                // dropdown shows no selection instead of crashing.
                val item = licenseItems.firstOrNull { it.value == selectedLicense.year }
                if (item == null) {
                    Timber.e(
                        IllegalStateException(
                            "The year ${selectedLicense.year} can't be selected. Possible license years: $possibleLicenseYears"
                        )
                    )
                }
                item
            }
            null -> null
        }

        binding.licenseYearDropdown.setItems(licenseItems, selectedLicenseItem) { item ->
            val year = item.value as Int
            // The -1 sentinel is how "no license" is told apart from a real year when the user
            // picks an entry.
            if (year == NO_LICENSE) {
                viewModel.onEvent(OwnerAction.NoLicenseSelected)
            } else {
                viewModel.onEvent(OwnerAction.LicenseYearSelected(year))
            }
        }
        // The hint uses the latest year, so [2019, 2021] gives 2021. An empty year list gives a
        // null hint.
        val hintYear = possibleLicenseYears.maxOrNull()
        binding.licenseYearDropdown.setHint(
            hintYear?.let { getString(R.string.fast_quote_owner_hint_license_year, it) }
        )

        // The license warning is visible only when the state asks for it.
        binding.licenseWarning.isVisible = state.isNoLicenseWarningShown

        // A missing number is treated as empty, so the field is cleared.
        val phoneNumber = state.phoneNumber ?: SecretString("")
        // The text is written only when it differs, so a state that echoes what the user just
        // typed does not overwrite the field again.
        if (phoneNumber.value != binding.phoneNumber.phoneNumber) {
            // The watcher is detached so that setting the number does not emit a change event
            binding.phoneNumber.binding.textField.binding.input.removeTextChangedListener(phoneNumberTextWatcher)
            binding.phoneNumber.phoneNumber = phoneNumber.value
            binding.phoneNumber.binding.textField.binding.input.addTextChangedListener(phoneNumberTextWatcher)
        }

        // The error is set or cleared on every render, so an old error goes away as soon as the
        // state drops it.
        if (state.showPhoneNumberError) {
            binding.phoneNumber.showError(
                PhoneNumberField.ErrorState(getString(R.string.fast_quote_owner_phone_number_error))
            )
        } else {
            binding.phoneNumber.showError(null)
        }

        // The checkboxes follow the state on every render, whatever the user last tapped.
        binding.privacyCheckbox.isChecked = state.isPrivacyCheckboxChecked
        binding.commercialCheckbox.isChecked = state.isCommercialCheckboxChecked
    }

    companion object {
        // Dropdown value of the "no license" entry
        private const val NO_LICENSE: Int = -1

        /**
         * These are the Bundle keys for the start arguments. Whatever reads the arguments must use
         * the same keys and serializers.
         */
        private const val VEHICLE_TYPE: String = "vehicle-type"
        private const val PLATE_NUMBER: String = "plate-number"
        private const val OWNER_DATA: String = "owner-data"
        private const val CONFIGURATION: String = "configuration"

        /**
         * Each argument is encoded with kotlinx ProtoBuf using its own serializer and stored as a
         * byte array. None of them goes into the Bundle as an object.
         */
        fun newInstance(
            vehicleType: Vehicle.Type,
            plateNumber: SecretString,
            ownerData: OwnerData,
            configuration: WelraLinConfiguration
        ): WelraLinOwnerFragment {
            val fragment = WelraLinOwnerFragment()
            val arguments = Bundle()
            arguments.putByteArray(
                VEHICLE_TYPE,
                ProtoBuf.encodeToByteArray(Vehicle.Type.serializer(), vehicleType)
            )
            arguments.putByteArray(
                PLATE_NUMBER,
                ProtoBuf.encodeToByteArray(SecretString.serializer(), plateNumber)
            )
            arguments.putByteArray(
                OWNER_DATA,
                ProtoBuf.encodeToByteArray(OwnerData.serializer(), ownerData)
            )
            arguments.putByteArray(
                CONFIGURATION,
                ProtoBuf.encodeToByteArray(WelraLinConfiguration.serializer(), configuration)
            )
            fragment.arguments = arguments
            return fragment
        }
    }
}

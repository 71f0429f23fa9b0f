/*
 * Builds a dialog that offers road assistance phone numbers for an insurance policy, opened from
 * one of the Source screens. newInstance packs the Insurance as protobuf bytes and the Source as a
 * serializable into the arguments. onCreateDialog unpacks both, picks the header by source, and
 * shows either one call button or a drawer of options depending on how many numbers the issuing
 * company has. Every dial path tracks the call, dials through the injected PhoneDialer, then
 * dismisses. The view event is sent once per fresh creation, while the screen is tracked on every
 * resume.
 */
package it.prima.feature.roadassistance

import android.app.Dialog
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.Window
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import common.AppTheme
import common.CallOptionsDrawer
import common.PhoneDialer
import common.DrawerItem.CallOption
import common.NonFatal
import common.ScreenTracker
import common.Source
import common.Source.ROAD_ASSISTANCE_GEOTRACKING
import common.Source.ROAD_ASSISTANCE_GEOTRACKING_FAILURE_PAGE
import common.Source.ROAD_ASSISTANCE_REQUEST_PAGE
import common.Source.ROAD_ASSISTANCE_THANK_YOU_PAGE
import common.setSideMargins
import dagger.hilt.android.AndroidEntryPoint
import it.prima.databinding.DialogRoadAssistanceCallConfirmBinding
import it.prima.R
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.quotation.motor.vehicle.Vehicle
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.protobuf.ProtoBuf
import o.Tracker

@AndroidEntryPoint(DialogFragment::class)
internal class RoadAssistanceCallConfirmDialogFragment : Hilt_RoadAssistanceCallConfirmDialogFragment() {

    @Inject internal lateinit var commonIntents: PhoneDialer

    @Inject internal lateinit var screenTracker: ScreenTracker

    @Inject internal lateinit var tracker: Tracker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // This must come before setContentView, because window features cannot be requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogRoadAssistanceCallConfirmBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setSideMargins(dialog.context.resources.getDimensionPixelSize(R.dimen.dialog_side_margin))
        val args = requireArguments()
        // Decoding mirrors the encoding in newInstance; missing bytes throw IllegalStateException,
        // so the arguments must be built the way newInstance builds them.
        val insurance: Insurance = args.getByteArray(INSURANCE)
            ?.let { ProtoBuf.decodeFromByteArray(Insurance.serializer(), it) }
            ?: throw IllegalStateException("The argument insurance is necessary.")
        // API 33 added the typed getSerializable, and older releases use the untyped call plus a
        // safe cast. A missing or wrongly typed value ends in a NullPointerException from !!.
        val calledFrom: Source =
            (if (SDK_INT >= TIRAMISU) args.getSerializable(SOURCE, Source::class.java)
            else @Suppress("DEPRECATION") args.getSerializable(SOURCE) as? Source)!!
        val vehicle = insurance.vehicle

        binding.closeButton.setOnClickListener { dismiss() }

        // Geotracking sources get their own header and leave vehicleTextView as the layout defines
        // it. Every other source shows brand, a space, model, a dash, then the plate value.
        when (calledFrom) {
            ROAD_ASSISTANCE_GEOTRACKING, ROAD_ASSISTANCE_GEOTRACKING_FAILURE_PAGE -> {
                binding.headerTextView.setText(R.string.road_assistance_call_confirm_header_from_geotracking)
            }
            else -> {
                binding.headerTextView.setText(R.string.road_assistance_call_confirm_header)
                binding.vehicleTextView.isVisible = true
                binding.vehicleTextView.text = "${vehicle.brandName} ${vehicle.modelName} - ${vehicle.plateNumber.value}"
            }
        }

        val roadAssistancePhoneNumbers = insurance.issuingCompany.roadAssistancePhoneNumbers
        // An empty list is not fatal: it goes to NonFatal, and the single-button branch below then
        // dials the literal fallback number.
        if (roadAssistancePhoneNumbers.isEmpty()) {
            NonFatal(
                IllegalStateException(
                    "No phone number found, fallback on default claims phone number"
                )
            )
        }

        // Zero or one number uses the single button; with three numbers, say, three CallOptions
        // fill the Compose drawer instead.
        if (roadAssistancePhoneNumbers.size <= 1) {
            binding.singleCallButton.isVisible = true
            val number = roadAssistancePhoneNumbers.getOrNull(0)?.phoneNumber ?: "02 000 000 00"
            binding.singleCallButton.setOnClickListener {
                trackCallNumber(calledFrom, number)
                commonIntents.dial(number)
                dismiss()
            }
        } else {
            val items = roadAssistancePhoneNumbers.map { number ->
                val modelValue = number.phoneNumber
                val modelLabel = number.description

                // The lambda gets the selected value, and that value, not the captured modelValue,
                // is what gets tracked and dialled.
                CallOption(modelValue, modelLabel, true) { selectedValue ->
                    trackCallNumber(calledFrom, selectedValue)
                    commonIntents.dial(selectedValue)
                    dismiss()
                }
            }
            val callOptions = items.toImmutableList()
            binding.multipleCallContainer.setContent {
                AppTheme {
                    CallOptionsDrawer(
                        data = callOptions
                    )
                }
            }
            binding.multipleCallContainer.isVisible = true
        }

        // This runs only on first creation, so recreating the dialog after a configuration change
        // does not send the view event again.
        if (savedInstanceState == null) {
            // There is no else branch, so a new Vehicle.Type subtype will not compile until it is
            // mapped here; Motorcycle is matched by type check, unlike Car and Van.
            val vehicleType = when (insurance.vehicle.vehicleType) {
                Vehicle.Type.Car -> "car"
                is Vehicle.Type.Motorcycle -> "motorcycle"
                Vehicle.Type.Van -> "van"
            }
            val issuingCompanySlug = insurance.issuingCompany.slug
            tracker.trackEvent(
                "view_road_assistance_phone_dialog",
                "source" to toTrackingSource(calledFrom),
                "vehicle_type" to vehicleType,
                "issuing_company" to issuingCompanySlug
            )
        }

        return dialog
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so the screen is tracked again whenever the user returns,
        // unlike the one-time view event.
        screenTracker.trackScreen("Claim - Tow Truck Service - Call Service")
    }

    /**
     * Both dial paths share this, so single-button and drawer calls send the same event shape.
     */
    private fun trackCallNumber(calledFrom: Source, phoneNumber: String) {
        tracker.trackEvent(
            "call_road_assistance_number",
            "source" to toTrackingSource(calledFrom),
            "phone_number" to phoneNumber
        )
    }

    companion object {
        private const val INSURANCE = "insurance"
        private const val SOURCE = "source"

        fun newInstance(
            insurance: Insurance,
            calledFrom: Source
        ) = RoadAssistanceCallConfirmDialogFragment().apply {
            arguments = Bundle().apply {
                putByteArray(INSURANCE, ProtoBuf.encodeToByteArray(Insurance.serializer(), insurance))
                putSerializable(SOURCE, calledFrom)
            }
        }

        /**
         * There is no else branch, so adding a Source value will not compile until it has a
         * tracking string here.
         */
        private fun toTrackingSource(calledFrom: Source) = when (calledFrom) {
            ROAD_ASSISTANCE_GEOTRACKING -> "tow_truck_geo"
            ROAD_ASSISTANCE_GEOTRACKING_FAILURE_PAGE -> "tow_truck_error"
            ROAD_ASSISTANCE_REQUEST_PAGE -> "road_assistance"
            ROAD_ASSISTANCE_THANK_YOU_PAGE -> "road_assistance_thankyou"
        }
    }
}
